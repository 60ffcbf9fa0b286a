/*
 * Gson body for the birth certificate step; action defaults to birth_certificate, so callers give
 * confirmRef, birthDate and pageRef.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class BirthCertificateRequest(
    @SerializedName("action")
    val action: String = "birth_certificate",

    @SerializedName("confirm_ref")
    val confirmRef: String?,

    @SerializedName("birthDate")
    val birthDate: String?,

    @SerializedName("pageRef")
    val pageRef: String?,
)
