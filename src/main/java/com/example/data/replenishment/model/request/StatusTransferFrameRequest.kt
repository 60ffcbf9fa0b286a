/*
 * Request body that Gson serializes to ask for a frame's status. The nullable frameRef is written
 * under the key frame_ref.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class StatusTransferFrameRequest(
    @SerializedName("action")
    val action: String = "get_status_transfer_frame",
    @SerializedName("frame_ref")
    val frameRef: String?
)
