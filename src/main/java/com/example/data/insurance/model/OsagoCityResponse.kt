/*
 * Gson decodes one city into this class; either sai number list is nullable, since the JSON may
 * omit it.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoCityResponse(
    @SerializedName ("city") val city: String,
    @SerializedName ("mtsbuCode") val mtsbuCode: Int,
    @SerializedName ("saiNumbers") val saiNumbers: List<String>?,
    @SerializedName ("saiNumbersOld") val saiNumbersOld: List<String>?,
)
