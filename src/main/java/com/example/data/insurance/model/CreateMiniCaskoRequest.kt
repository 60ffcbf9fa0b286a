/*
 * Request body for creating a mini casko, carrying one action string.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class CreateMiniCaskoRequest(
  @SerializedName("action") val action: String
)
