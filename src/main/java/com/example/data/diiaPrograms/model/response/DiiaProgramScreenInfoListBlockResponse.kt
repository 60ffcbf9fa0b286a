/*
 * Gson maps the bullet color, text color and values strings; a missing values key yields null, not
 * an empty list.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

data class DiiaProgramScreenInfoListBlockResponse(
    @SerializedName("color_bullet")
    val colorBullet: String?,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("values")
    val values: List<String>?
)
