/*
 * Gson model of a car search reply.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Reading accepts either the selectType or the writeHands key for the selection object, but
 * writing emits only selectType.
 */
data class CarSearchOsagoResponse(
  @SerializedName("stage") val stage: String,
  @SerializedName(value = "selectType", alternate = ["writeHands"]) val selectType: SelectedTypeResponse
)
