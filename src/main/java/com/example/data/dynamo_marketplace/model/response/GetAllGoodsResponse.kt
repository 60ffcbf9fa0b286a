/*
 * Goods split into accessories and clothes lists, each nullable if absent from the JSON.
 */
package com.example.data.dynamo_marketplace.model.response

import com.google.gson.annotations.SerializedName

class GetAllGoodsResponse(
    @SerializedName("accessories") val accessories: List<MarketplaceGoodsItem>?,
    @SerializedName("clothes") val clothes: List<MarketplaceGoodsItem>?
)
