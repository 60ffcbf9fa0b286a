/*
 * Gson maps a JSON object of style values, all kept as raw strings, into this class.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; colorDate and colorText read the snake_case keys color_date and
 * color_text.
 */
data class StylesResponse(
    @SerializedName("border")
    val border: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("color1")
    val color1: String?,
    @SerializedName("color2")
    val color2: String?,
    @SerializedName("color_date")
    val colorDate: String?,
    @SerializedName("color_text")
    val colorText: String?,
    @SerializedName("grad")
    val grad: String?,
    @SerializedName("type")
    val type: String?,
)
