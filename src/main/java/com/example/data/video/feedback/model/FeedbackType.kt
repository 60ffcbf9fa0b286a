/*
 * Maps each feedback kind to the string sent as its type.
 */
package com.example.data.video.feedback.model

enum class FeedbackType(val type: String) {
    VIDEO("video")
}
