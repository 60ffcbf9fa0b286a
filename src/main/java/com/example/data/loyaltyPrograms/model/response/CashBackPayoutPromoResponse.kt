/*
 * Holds a promo image and a link for a payout, with the link read from the url key or its
 * alternate deeplink key.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashBackPayoutPromoResponse(
    @SerializedName("promo_image")
    val promoImage: String?,
    @SerializedName(value = "url", alternate = ["deeplink"])
    val deeplink: String?
)
