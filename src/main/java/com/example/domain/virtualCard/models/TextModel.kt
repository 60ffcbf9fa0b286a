/*
 * A plain holder for a nullable body string and a nullable btnnAccept string.
 */
package com.example.domain.virtualCard.models

data class TextModel(
        val body: String?,
        val btnnAccept: String?,
)
