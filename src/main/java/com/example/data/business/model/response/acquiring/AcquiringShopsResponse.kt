/*
 * A Gson payload that holds nullable shop and banner lists, read from the shops and banners keys.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringShopsResponse(
    @SerializedName("shops")
    val shops: List<AcquiringShopResponse>?,
    @SerializedName("banners")
    val banners: List<AcquiringBannerResponse>?
)
