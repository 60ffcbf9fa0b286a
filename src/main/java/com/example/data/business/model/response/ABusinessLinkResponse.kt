/*
 * Gson fills it from the JSON keys link and expired; absent keys stay null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class ABusinessLinkResponse(
    @SerializedName("link") val link: String?,
    @SerializedName("expired") val expired: Long?
)
