/*
 * Gson model of the reply to a video call registration: a reference, token URI, session id,
 * channel, two waiting limits and an optional nested chime_aws block.
 */
package com.example.data.video_call.model.response

import com.google.gson.annotations.SerializedName

 /**
  * The two waiting limits are Longs, one with and one without a bonus, and stay null when the JSON
  * omits them.
  */
 class VideoCallResponse(
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("token_uri")
    val tokenUri: String?,
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("max_client_waiting")
    val maxClientWaiting: Long?,
    @SerializedName("max_client_waiting_without_bonus")
    val maxClientWaitingWithoutBonus: Long?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("chime_aws")
    val chimeAws: ChimeAwsResponse?
)
