package com.example.domain.certificates.model

// Класс представляет глав фильтраици типов выписки
data class StatementChapterItem(

    // Указывает, выбран ли данный элемент фильтрации
    var isSelected: Boolean = false,

    // Наименование типов выписки
    val name: Int?,

    // Уникальный идентификатор для типа выписки
    val ident: String,

)
