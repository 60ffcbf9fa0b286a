/*
 * Gson-mapped context block of screen info that combines colors, a header, a list block, text
 * blocks and buttons, with each part nullable when its key is absent.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * textBlock is a list but listBlock is a single object, and order is an Int that may be null.
 */
data class DiiaProgramScreenInfoContextResponse(
    @SerializedName("buttons") val buttons: List<DiiaProgramScreenInfoButtonResponse>?,
    @SerializedName("color_background") val colorBackground: String?,
    @SerializedName("color_border") val colorBorder: String?,
    @SerializedName("header") val header: DiiaProgramScreenInfoHeaderResponse?,
    @SerializedName("list_block") val listBlock: DiiaProgramScreenInfoListBlockResponse?,
    @SerializedName("order") val order: Int?,
    @SerializedName("text_block") val textBlock: List<DiiaProgramScreenInfoTextBlockResponse>?
)
