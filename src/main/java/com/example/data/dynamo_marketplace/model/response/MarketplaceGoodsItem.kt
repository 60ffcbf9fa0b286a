/*
 * Gson model of a catalog product; size here is a list of strings, unlike the single size string
 * in the basket and request models.
 */
package com.example.data.dynamo_marketplace.model.response

import com.google.gson.annotations.SerializedName

class MarketplaceGoodsItem(
    @SerializedName("name") val name: String,
    @SerializedName("product_code") val product_code: String,
    @SerializedName("type") val type: String,
    @SerializedName("price") val price: String,
    @SerializedName("url") val url: String?,
    @SerializedName("available") val available: String?,
    @SerializedName("size") val size: List<String>? = null,
)
