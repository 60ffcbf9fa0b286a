/*
 * Immutable holder of one flag and three non-null strings, compared by value.
 */
package com.example.data.cardList.model.entity

data class CardDiiaProgramsDB(
    val newProgram: Boolean,
    val type: String,
    val textHeader: String,
    val textBody: String
)
