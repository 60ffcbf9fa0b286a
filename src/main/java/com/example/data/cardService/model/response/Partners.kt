/*
 * Gson model for one partner in the "partners" array, holding its name, logo URL, info text and
 * discount.
 */
package com.example.data.cardService.model.response

import com.google.gson.annotations.SerializedName

class Partners(
    @SerializedName("name")
    val name: String,
    @SerializedName("logo_url")
    val logoUrl: String,
    @SerializedName("text_info")
    val textInfo: String,
    @SerializedName("discount")
    val discount: String
)
