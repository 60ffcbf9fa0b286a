/*
 * Status lookup payload; the validation reference is sent under order_ref.
 */
package com.example.data.video_call.model.request

import com.google.gson.annotations.SerializedName

class VideoCallStatusRequest(
    @SerializedName("order_ref")
    val orderRef: String?
)
