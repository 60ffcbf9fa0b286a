/*
 * Token registration payload with snake_case JSON keys; a24Session carries the same session id as
 * the envelope's sid.
 */
package com.example.data.video_call.model.request

import com.google.gson.annotations.SerializedName

class VideoCallRequest(
    @SerializedName("business_process_id")
    val businessProcessId: String?,
    @SerializedName("validation_ref")
    val validationRef: String?,
    @SerializedName("a24_session")
    val a24Session: String?,
    @SerializedName("channel")
    val channel: String?
)
