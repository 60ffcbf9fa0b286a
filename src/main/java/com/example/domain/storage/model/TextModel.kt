/*
 * Pairs a text key with its text string.
 */
package com.example.domain.storage.model

data class TextModel(
    val key : String,
    val text: String
)
