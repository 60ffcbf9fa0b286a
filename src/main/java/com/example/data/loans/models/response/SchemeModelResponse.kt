/*
 * Gson target for one scheme, with each JSON key mapped by @SerializedName, including the
 * snake_case sh_name, and no field nullable.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * amount, maxLimit and minLimit are Ints and anuitetAmount, komisAmount and minPay are Doubles,
 * while komis, komis2, penia, srok and stavka are kept as strings.
 */
data class SchemeModelResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("anuitetAmount")
    val anuitetAmount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("komis")
    val komis: String,
    @SerializedName("komis2")
    val komis2: String,
    @SerializedName("komisAmount")
    val komisAmount: Double,
    @SerializedName("maxLimit")
    val maxLimit: Int,
    @SerializedName("minLimit")
    val minLimit: Int,
    @SerializedName("minPay")
    val minPay: Double,
    @SerializedName("penia")
    val penia: String,
    @SerializedName("sh_name")
    val sh_name: String,
    @SerializedName("srok")
    val srok: String,
    @SerializedName("stavka")
    val stavka: String,
    @SerializedName("tlcode")
    val tlcode: String
)
