/*
 * Gson model of a reply that offers ways to confirm a child phone: a Diya flag and link, a
 * confirmation reference and way, navigation targets, and nested extra, ticket and video-call data
 * from the shared confirm models.
 */
package com.example.data.virtualCard.models.response

import com.example.data.confirm.model.response.BaseConfirmExtraResponse
import com.example.data.confirm.model.response.BaseConfirmTicketResponse
import com.example.data.confirm.model.response.BaseConfirmVideoCallResponse
import com.google.gson.annotations.SerializedName

/**
 * The tickets list is read from either the tickets or the hash_data key, so both JSON shapes map
 * to one field.
 */
data class ChildPhoneVariantsResponse(
    @SerializedName("diya") val diya: Boolean?,
    @SerializedName("diya_link") val diyaLink: String?,
    @SerializedName("confirm_ref") val confirmRef: String?,
    @SerializedName("confirm_way") val confirmWay: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("screen") val screen: String?,
    @SerializedName("extra") val extra: BaseConfirmExtraResponse?,
    @SerializedName("message") val message: String?,
    @SerializedName(value = "tickets", alternate = ["hash_data"]) val tickets: List<BaseConfirmTicketResponse>?,
    @SerializedName("confirmText") val confirmText: String?,
    @SerializedName("video_call") val videoCall: BaseConfirmVideoCallResponse?,
)
