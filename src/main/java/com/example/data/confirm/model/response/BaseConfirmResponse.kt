/*
 * Gson builds this top-level confirmation reply from JSON, nesting the extra details, the ticket
 * list and the video call block as child objects, and every property may be null.
 */
package com.example.data.confirm.model.response

import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so two instances compare by reference. tickets also reads the
 * "hash_data" key.
 */
class BaseConfirmResponse(
  @SerializedName("confirm_ref") val confirmRef: String?,
  @SerializedName("confirm_way") val confirmWay: String?,
  @SerializedName("deep_link") val deepLink: String?,
  @SerializedName("screen") val screen: String?,
  @SerializedName("extra") val extra: BaseConfirmExtraResponse?,
  @SerializedName("message") val message: String?,
  @SerializedName(value = "tickets", alternate = ["hash_data"]) val tickets: List<BaseConfirmTicketResponse>?,
  @SerializedName("confirmText") val confirmText: String?,
  @SerializedName("video_call") val videoCall: BaseConfirmVideoCallResponse?
)
