/*
 * Holds a button's action and text, either of which may be null.
 */
package com.example.domain.video_call.model

data class ButtonModel(
    val action: String?,
    val text: String?
)
