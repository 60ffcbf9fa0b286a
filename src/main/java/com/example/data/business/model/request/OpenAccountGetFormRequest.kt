/*
 * Gson request body fetching the account-opening document for an application together with the
 * selected checkbox entries, with action defaulting to "document".
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * requestId and checkbox have no defaults, so both must always be given, by name when the earlier
 * defaults are kept.
 */
data class OpenAccountGetFormRequest(
    @SerializedName("hash_pan")
    val hashPan: String? = null,
    @SerializedName("action")
    val action: String = "document",
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("checkbox")
    val checkbox: List<CheckboxRequest>?,
)
