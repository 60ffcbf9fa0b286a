package com.example.data.accountant.model.request

import com.google.gson.annotations.SerializedName

/**
 * Removes one accountant link.
 */
data class DeleteAccountantRequest(
    @SerializedName("link_id") val linkId: String?,
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("method") val method: String = "accountant_delete"
)
