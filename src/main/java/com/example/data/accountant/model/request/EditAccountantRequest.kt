package com.example.data.accountant.model.request

import com.google.gson.annotations.SerializedName

/**
 * Changes the role or status of one accountant link. With method "accountant_send" the
 * invitation is sent again instead.
 */
data class EditAccountantRequest(
    @SerializedName("link_id") val linkId: String?,
    @SerializedName("role") val role: String? = null,
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("status") val status: String? = null,
    @SerializedName("method") val method: String = "accountant_edit"
)
