/*
 * Gson maps a confirmation string and a nullable Long count of seconds from JSON.
 */
package com.example.data.confirm.model.response

import com.google.gson.annotations.SerializedName

data class ConfirmationRequiredDiiaResponse(
  @SerializedName("confirmation") val confirmation: String?,
  @SerializedName("seconds") val seconds: Long?
)
