/*
 * Reply holding a nullable list of Field entries and a nullable message string.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class SearchInsuranceResponse(
    @SerializedName("fields")
    val fields: List<Field>?,
    @SerializedName("message")
    val message: String?
)
