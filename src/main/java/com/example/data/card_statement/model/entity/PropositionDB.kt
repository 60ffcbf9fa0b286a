/*
 * Holds a proposition's id, text, icon id, color hex and url, each nullable.
 */
package com.example.data.card_statement.model.entity

data class PropositionDB(
    val id: String?,
    val text: String?,
    val iconId: String?,
    val colorHex: String?,
    val url: String?
)
