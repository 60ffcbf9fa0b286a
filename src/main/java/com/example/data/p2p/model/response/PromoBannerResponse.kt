/*
 * Carries a promo banner's image and deeplink, both nullable.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

data class PromoBannerResponse(
    @SerializedName("promo_image") val promoImage: String?,
    @SerializedName("deeplink")    val deeplink: String?
)
