/*
 * Wraps a nullable, mutable list of spinner beans that starts out empty.
 */
package com.example.domain.cardOrder.model.delegate

data class CardOrderDictFillForm(
    var dict: ArrayList<CardOrderSpinnerBean>? = arrayListOf()
)
