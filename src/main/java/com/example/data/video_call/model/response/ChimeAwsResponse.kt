/*
 * Gson wrapper pairing the attendee and meeting objects read from one JSON block; either may be
 * null.
 */
package com.example.data.video_call.model.response

import com.google.gson.annotations.SerializedName

 class ChimeAwsResponse(
    @SerializedName("attendee")
    val attendee: ChimeAwsAttendeeResponse?,
    @SerializedName("meeting")
    val meeting: ChimeAwsMeetingResponse?
)
