/*
 * Status response whose button, state and text may each be null.
 */
package com.example.domain.video_call.model

data class VideoCallStatusModel(
    val button: ButtonModel?,
    val state: String?,
    val text: String?,
)
