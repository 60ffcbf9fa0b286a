package com.example.data.accountant.model.response

import com.google.gson.annotations.SerializedName

/**
 * One accountant linked to the account.
 */
data class LinkResponse(
    @SerializedName("description") val description: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("link_id") val linkId: Long? = null,
    @SerializedName("middle_name") val middleName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("status_description") val statusDescription: String? = null,
    @SerializedName("phone") val phone: String? = null
)
