/*
 * Gson maps a ConfirmationOfRisky JSON payload into reference, confirm way, deep link, screen,
 * message and confirm text strings, plus nested extra, ticket, video call, text and button
 * objects.
 */
package com.example.data.signing_screen.response

import com.example.data.confirm.model.response.BaseConfirmExtraResponse
import com.example.data.confirm.model.response.BaseConfirmTicketResponse
import com.example.data.confirm.model.response.BaseConfirmVideoCallResponse
import com.google.gson.annotations.SerializedName

/**
 * Tickets read either the tickets or the hash_data key, and the last one present wins. confirmText
 * is camelCase, and deep_link differs from the buttons' deeplink key.
 */
data class ConfirmationOfRiskyResponse(
    @SerializedName("confirm_ref") val confirmRef: String?,
    @SerializedName("confirm_way") val confirmWay: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("screen") val screen: String?,
    @SerializedName("extra") val extra: BaseConfirmExtraResponse?,
    @SerializedName("message") val message: String?,
    @SerializedName("tickets", alternate = ["hash_data"]) val tickets: List<BaseConfirmTicketResponse>?,
    @SerializedName("confirmText") val confirmText: String?,
    @SerializedName("video_call") val videoCall: BaseConfirmVideoCallResponse?,
    @SerializedName("text") val text: ConfirmationOfRiskyTextResponse?,
    @SerializedName("buttons") val buttons: List<ConfirmationOfRiskyButtonResponse>?
)
