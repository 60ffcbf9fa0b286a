/*
 * Nullable fields of one communication entry, which CommunicationConverter turns to and from JSON.
 */
package com.example.data.card_statement.model.entity

data class CommunicationDB(
    val communicationCounter: String?,
    val isMany: Boolean?,
    val id: String?,
    val title: String?,
    val body: String?,
    val status: String?,
    val colorCode: String?,
    val iconId: String?
)
