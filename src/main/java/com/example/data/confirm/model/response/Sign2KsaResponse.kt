/*
 * Gson maps a confirmation, a message and an error code, all nullable strings.
 */
package com.example.data.confirm.model.response

import com.google.gson.annotations.SerializedName

data class Sign2KsaResponse(
  @SerializedName("confirmation") val confirmation: String?,
  @SerializedName("message") val message: String?,
  @SerializedName("error_code") val errorCode: String?
)
