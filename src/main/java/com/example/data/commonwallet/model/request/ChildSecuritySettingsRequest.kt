/*
 * Gson request body defaulting to the get_settings action; type and value default to null, so a
 * read call needs only hashPan, while a change sets both.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class ChildSecuritySettingsRequest(
    @SerializedName("action") val action: String = "get_settings",
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: Boolean? = null,
)
