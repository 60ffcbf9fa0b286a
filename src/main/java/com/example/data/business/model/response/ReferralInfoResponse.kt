/*
 * Holds the top-level referral info: an optional link pair and optional texts, both of them nested
 * Gson models.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class ReferralInfoResponse(
    @SerializedName("referral_link") val referralLink: ReferralInfoLinkResponse?,
    @SerializedName("texts") val texts: ReferralInfoTextsResponse?
)
