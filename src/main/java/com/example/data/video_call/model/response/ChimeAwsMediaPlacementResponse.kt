/*
 * Gson model holding the media endpoint URLs of a meeting, each read from its own snake_case JSON
 * key. Every field is nullable, so any URL the server omits arrives as null and must be checked
 * before use.
 */
package com.example.data.video_call.model.response

import com.google.gson.annotations.SerializedName

 class ChimeAwsMediaPlacementResponse(
    @SerializedName("audio_fallback_url")
    val audioFallbackUrl: String?,
    @SerializedName("audio_host_url")
    val audioHostUrl: String?,
    @SerializedName("event_ingestion_url")
    val eventIngestionUrl: String?,
    @SerializedName("screen_data_url")
    val screenDataUrl: String?,
    @SerializedName("screen_sharing_url")
    val screenSharingUrl: String?,
    @SerializedName("screen_viewing_url")
    val screenViewingUrl: String?,
    @SerializedName("signaling_url")
    val signalingUrl: String?,
    @SerializedName("turn_control_url")
    val turnControlUrl: String?
)
