/*
 * Pairs a logo's url and type; LogoConverter stores it as JSON.
 */
package com.example.data.card_statement.model.entity

data class LogoDB(
    val url: String?,
    val type: String?
)
