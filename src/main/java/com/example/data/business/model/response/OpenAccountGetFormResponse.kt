/*
 * Holds a parsed response that joins form content in info with a request id and confirmation
 * fields. It reuses the confirm package's extra, ticket and video call types, so changes to those
 * types change this parsing too.
 */
package com.example.data.business.model.response

import com.example.data.confirm.model.response.BaseConfirmExtraResponse
import com.example.data.confirm.model.response.BaseConfirmTicketResponse
import com.example.data.confirm.model.response.BaseConfirmVideoCallResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills tickets from either the tickets or the hash_data key, and if both appear the one read
 * last wins. The confirmText key is matched exactly as written, in camelCase, unlike the
 * snake_case keys around it.
 */
data class OpenAccountGetFormResponse(
    @SerializedName("info")
    val info: OpenAccountGetFormInfoResponse?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("confirm_ref")
    val confirmRef: String?,
    @SerializedName("extra")
    val extra: BaseConfirmExtraResponse?,
    @SerializedName("message")
    val message: String?,
    @SerializedName(value = "tickets", alternate = ["hash_data"])
    val tickets: List<BaseConfirmTicketResponse>?,
    @SerializedName("confirm_way")
    val confirmWay: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("screen")
    val screen: String?,
    @SerializedName("confirmText")
    val confirmText: String?,
    @SerializedName("video_call")
    val videoCall: BaseConfirmVideoCallResponse?
)
