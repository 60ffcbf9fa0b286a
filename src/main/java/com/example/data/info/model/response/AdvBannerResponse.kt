/*
 * Gson maps snake_case JSON keys onto nullable fields: two image strings, a main-screen
 * availability flag, a plate id and a promotion plate name.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class AdvBannerResponse(
    @SerializedName("img_large") val imgLarge: String?,
    @SerializedName("img_small") val imgSmall: String?,
    @SerializedName("main_screen_aviability") val mainScreenAviability: Boolean?,
    @SerializedName("plate_id") val plateId: String?,
    @SerializedName("promotion_plate_name") val promotionPlateName: String?
)
