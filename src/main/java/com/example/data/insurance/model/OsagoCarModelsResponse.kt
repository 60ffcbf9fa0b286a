/*
 * Gson wrapper that unpacks the JSON models array into OsagoCarModelResponse items.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoCarModelsResponse(
    @SerializedName("models") val models: List<OsagoCarModelResponse>
)
