/*
 * Gson maps a reply that holds only a message and a status string.
 */
package com.example.data.confirm.model.response

import com.google.gson.annotations.SerializedName

data class ChildPhoneWithConfirmRefResponse(
  @SerializedName("message") val message: String?,
  @SerializedName("status") val status: String?
)
