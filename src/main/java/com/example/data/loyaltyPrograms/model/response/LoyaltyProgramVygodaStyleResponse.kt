/*
 * Carries a loyalty card's styling values, such as border, colours, date and text colours,
 * gradient and type, as raw nullable strings that this layer does not parse.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramVygodaStyleResponse(
    @SerializedName("border") val border: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("color1") val color1: String?,
    @SerializedName("color2") val color2: String?,
    @SerializedName("color_date") val colorDate: String?,
    @SerializedName("color_text") val colorText: String?,
    @SerializedName("grad") val grad: String?,
    @SerializedName("type") val type: String?
)
