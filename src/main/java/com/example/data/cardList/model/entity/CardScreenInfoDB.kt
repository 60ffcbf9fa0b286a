/*
 * Immutable holder of five non-null strings, with equality over every field.
 */
package com.example.data.cardList.model.entity

data class CardScreenInfoDB(
    val header: String,
    val deeplink: String,
    val icon: String,
    val type: String,
    val body: String
)
