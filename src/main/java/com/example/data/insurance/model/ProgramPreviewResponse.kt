/*
 * Gson-parsed summary of one program, read from snake_case keys such as company_id; every field is
 * nullable, so a missing key yields null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * price is kept as a String, so any arithmetic must parse it first.
 */
data class ProgramPreviewResponse(
    @SerializedName("company_id")
    val companyId: String?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("price")
    val price: String?
)
