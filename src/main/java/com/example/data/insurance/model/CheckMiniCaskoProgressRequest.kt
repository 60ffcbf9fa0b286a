/*
 * Request body for checking mini casko progress, carrying a single action string.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class CheckMiniCaskoProgressRequest(
  @SerializedName("action") val action: String
)
