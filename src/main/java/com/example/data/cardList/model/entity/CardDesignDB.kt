/*
 * Immutable holder of a required id and seven nullable strings, compared by value.
 */
package com.example.data.cardList.model.entity

data class CardDesignDB(
    val id: String,
    val mini: String?,
    val skin: String?,
    val nfc: String?,
    val tone: String?,
    val mps: String?,
    val miniBlocked: String?,
    val preview: String?
)
