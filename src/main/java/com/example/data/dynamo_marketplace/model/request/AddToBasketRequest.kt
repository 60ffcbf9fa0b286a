/*
 * Gson body for adding a product to the basket, with action fixed by default and size nullable.
 */
package com.example.data.dynamo_marketplace.model.request

import com.google.gson.annotations.SerializedName

class AddToBasketRequest(
    @SerializedName("product_code") val productCode: String,
    @SerializedName("count") val count: String,
    @SerializedName("size") val size: String? = null,
    @SerializedName("action") val action: String = "add_to_basket"
)
