/*
 * Gson model of a green card creation reply holding an optional list of fields.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class CreateGreenCardResponse(
  @SerializedName("fields") val fields: List<NewFieldResponse>?,
)
