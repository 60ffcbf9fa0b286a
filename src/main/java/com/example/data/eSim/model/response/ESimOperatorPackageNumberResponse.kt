/*
 * Gson model for one number entry, with a string number, a Double price and a currency string.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimOperatorPackageNumberResponse(
    @SerializedName("number") val number: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("currency") val currency: String?
)
