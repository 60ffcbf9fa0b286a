/*
 * Gson model of a meeting: its external and internal ids, media region and nested media placement
 * URLs. Every field is nullable, including the nested placement object.
 */
package com.example.data.video_call.model.response

import com.google.gson.annotations.SerializedName

 class ChimeAwsMeetingResponse(
    @SerializedName("external_meeting_id")
    val externalMeetingId: String?,
    @SerializedName("media_placement")
    val mediaPlacement: ChimeAwsMediaPlacementResponse?,
    @SerializedName("media_region")
    val mediaRegion: String?,
    @SerializedName("meeting_id")
    val meetingId: String?
)
