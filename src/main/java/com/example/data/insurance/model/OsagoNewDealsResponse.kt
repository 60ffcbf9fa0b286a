/*
 * Gson model grouping banners, deals and a catalog; any part absent from the JSON stays null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoNewDealsResponse(
    @SerializedName("banners") val banners: List<BannerResponse>?,
    @SerializedName("deals") val deals: List<DealResponse>?,
    @SerializedName("catalog") val catalog: CatalogResponse?
)
