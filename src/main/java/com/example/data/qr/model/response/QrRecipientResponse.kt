/*
 * Gson model for one QR scan recipient. Every field is nullable, so a JSON key that is absent
 * stays null.
 */
package com.example.data.qr.model.response

import com.google.gson.annotations.SerializedName

data class QrRecipientResponse(
    @SerializedName("budget_id") val budgetId: String?,
    @SerializedName("company_nameRu") val companyNameRu: String?,
    @SerializedName("company_nameUa") val companyNameUa: String?,
    @SerializedName("companyOwner") val companyOwner: String?,
    @SerializedName("default_name") val defaultName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("kind_id") val kindId: String?,
    @SerializedName("kind_nameRu") val kindNameRu: String?,
    @SerializedName("kind_nameUa") val kindNameUa: String?,
    @SerializedName("okpo") val okpo: String?,
    @SerializedName("score") val score: Int?,
    @SerializedName("subordinate_id") val subordinateId: String?
)
