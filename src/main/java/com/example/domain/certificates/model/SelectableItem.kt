package com.example.domain.certificates.model

/**
 * Implementers expose a mutable flag, so selection can change in place.
 */
interface SelectableItem {

    // Указывает, выбран ли данный элемент фильтрации
    var isSelected : Boolean
}
