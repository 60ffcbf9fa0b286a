/*
 * Wraps a nullable JSON fields array, and each element is parsed as a FieldOsagoResponse.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class DetailsResponse(
    @SerializedName("fields") val fields: List<FieldOsagoResponse>?,
)
