/*
 * Pairs an icon's color and url, both nullable strings.
 */
package com.example.data.card_statement.model.entity

data class IconDB(
    val color: String?,
    val url: String?
)
