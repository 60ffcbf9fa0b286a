/*
 * Gson body naming a product code and optional size, with action defaulting to delete_position.
 */
package com.example.data.dynamo_marketplace.model.request

import com.google.gson.annotations.SerializedName

class DeletePositionRequest(
    @SerializedName("product_code") val productCode: String,
    @SerializedName("size") val size: String? = null,
    @SerializedName("action") val action: String = "delete_position"
)
