/*
 * Holds a promotion's code, discount id, category id, discount and discount amount, each read from
 * a same-named camelCase JSON key.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Discount values arrive as strings, so any arithmetic needs parsing first.
 */
data class PromotionInfoResponse(
    @SerializedName("promotionCode")
    val promotionCode: String?,
    @SerializedName("promotionDiscountId")
    val promotionDiscountId: String?,
    @SerializedName("promotionCategoryId")
    val promotionCategoryId: String?,
    @SerializedName("promotionDiscount")
    val promotionDiscount: String?,
    @SerializedName("promotionDiscountAmount")
    val promotionDiscountAmount: String?
)
