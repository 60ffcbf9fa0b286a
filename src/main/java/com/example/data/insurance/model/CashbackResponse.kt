/*
 * Gson model of cashback data: a flag together with the amount, percent and costs values.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class CashbackResponse(
  @SerializedName("flag") val flag: Boolean? = false,
  @SerializedName("amount") val amount: Double?,
  @SerializedName("percent") val percent: Int?,
  @SerializedName("costs") val costs: Double?,
)
