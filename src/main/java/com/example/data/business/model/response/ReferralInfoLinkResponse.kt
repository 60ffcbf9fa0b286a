/*
 * Holds referral link strings under the platform keys "aos" and "ios", and either one may be null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class ReferralInfoLinkResponse(
    @SerializedName("aos") val aos: String?,
    @SerializedName("ios") val ios: String?
)
