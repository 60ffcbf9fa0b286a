/*
 * Carries one feedback submission: the message, sid, theme, language and image reference.
 */
package com.example.domain.feedback.model

data class FeedbackData(
    val message: String,
    val sid: String,
    val theme: String,
    val lang: String,
    val imageRef: String,
)
