/*
 * Maps a JSON reply whose body is a list of ListOfDescriptionSklItemResponse items and whose
 * insurance_confirm key nests an InsuranceConfirmResponse.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class CreateSklResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: List<ListOfDescriptionSklItemResponse>?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("insurance_confirm")
    val insuranceConfirm: InsuranceConfirmResponse?
)
