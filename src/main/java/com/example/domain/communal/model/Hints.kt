/*
 * Pairs a numeric hint id with its text value.
 */
package com.example.domain.communal.model

data class Hints(
    val hintId: Int,
    val hintValue: String
)
