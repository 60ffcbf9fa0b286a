/*
 * Holds a short referral link and two message texts; any of them may be null.
 */
package com.example.data.more.model.response

import com.google.gson.annotations.SerializedName

data class ReferralLinkResponse(
    @SerializedName("shortLink") val shortLink: String?,
    @SerializedName("textMessage") val textMessage: String?,
    @SerializedName("text") val text: String?
)
