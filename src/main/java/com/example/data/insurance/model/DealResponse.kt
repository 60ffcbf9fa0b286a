/*
 * Gson model of a deal: stage, amount, currency as an integer, details, logo, name, policy dates
 * as one string read from polis_dates, a status bar and a type. Every field is nullable, so
 * callers must handle any of them being absent.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class DealResponse(
  @SerializedName("stage") val stage: String?,
  @SerializedName("amount") val amount: Double?,
  @SerializedName("currency") val currency: Int?,
  @SerializedName("details") val details: DetailsResponse?,
  @SerializedName("logo") val logo: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("polis_dates") val polisDates: String?,
  @SerializedName("status_bar") val statusBar: StatusBarOsagoResponse?,
  @SerializedName("type") val type: String?,
)
