/*
 * Gson maps one ticket entry, an attachment id and its hash, from JSON.
 */
package com.example.data.confirm.model.response

import com.google.gson.annotations.SerializedName

/**
 * attachmentId accepts either "attachmentId" or "attachment_id".
 */
data class BaseConfirmTicketResponse(
  @SerializedName(value = "attachmentId", alternate = ["attachment_id"]) val attachmentId: String?,
  @SerializedName("hash") val hash: String?
)
