/*
 * Holds a card's CVC string with an optional hashPan defaulting to null.
 */
package com.example.domain.commonwallet.model

data class CardCvvModel(
    val cvc: String,
    val hashPan: String? = null
)
