/*
 * Holds four optional referral text strings, read from the JSON keys info, message, share and
 * title.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class ReferralInfoTextsResponse(
    @SerializedName("info") val info: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("share") val share: String?,
    @SerializedName("title") val title: String?
)
