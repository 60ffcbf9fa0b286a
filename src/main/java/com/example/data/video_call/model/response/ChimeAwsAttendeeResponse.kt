/*
 * Gson model of an attendee's id and join token; a missing JSON key leaves that field null.
 */
package com.example.data.video_call.model.response

import com.google.gson.annotations.SerializedName

 class ChimeAwsAttendeeResponse(
    @SerializedName("attendee_id")
    val attendeeId: String?,
    @SerializedName("join_token")
    val joinToken: String?
)
