/*
 * Gson maps the "video_call" block of BaseConfirmResponse into three nullable strings.
 */
package com.example.data.confirm.model.response

import com.google.gson.annotations.SerializedName

data class BaseConfirmVideoCallResponse(
  @SerializedName("business_process_id") val businessProcessId: String?,
  @SerializedName("order_ref") val orderRef: String?,
  @SerializedName("channel") val channel: String?
)
