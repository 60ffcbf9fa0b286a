/*
 * Gson response model whose price arrives as a nullable string rather than a number.
 */
package com.example.data.myAuto.model.response

import com.google.gson.annotations.SerializedName

data class CalcPriceResponse(
    @SerializedName("price")
    val price: String?
)
