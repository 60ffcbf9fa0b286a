/*
 * Gson model of one basket line as the server sends it; price, count and sum stay strings, while
 * type and size are nullable.
 */
package com.example.data.dynamo_marketplace.model.response

import com.google.gson.annotations.SerializedName

class BasketItem(
    @SerializedName("name") val name: String,
    @SerializedName("product_code") val product_code: String,
    @SerializedName("type") val type: String?,
    @SerializedName("price") val price: String,
    @SerializedName("count") val count: String,
    @SerializedName("url") val url: String,
    @SerializedName("sum") val sum: String,
    @SerializedName("size") val size: String? = null
)
