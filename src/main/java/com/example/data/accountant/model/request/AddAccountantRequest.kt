package com.example.data.accountant.model.request

import com.google.gson.annotations.SerializedName

/**
 * Invites the owner of phone as an accountant with the given role.
 */
data class AddAccountantRequest(
    @SerializedName("phone") val phone: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("method") val method: String = "accountant_add"
)
