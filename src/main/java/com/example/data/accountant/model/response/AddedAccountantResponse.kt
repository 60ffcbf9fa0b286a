package com.example.data.accountant.model.response

import com.google.gson.annotations.SerializedName

/**
 * The accountant just invited, or the error that stopped the invitation.
 */
data class AddedAccountantResponse(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("link_id") val linkId: Int? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("info") val info: InfoResponse? = null,
    @SerializedName("error") val error: AddedAccountantErrorResponse? = null
)
