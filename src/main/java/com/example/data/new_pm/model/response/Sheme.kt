/*
 * Holds one JSON response object read by Gson. The key sh_code maps to shCode. Every property has
 * a default, with numbers at zero and strings at null.
 */
package com.example.data.new_pm.model.response

import com.google.gson.annotations.SerializedName

data class Sheme(
    @SerializedName("creditAmt")
    val creditAmt: Double = 0.0,
    @SerializedName("komis")
    val komis: String? = null,
    @SerializedName("minPay")
    val minPay: Double = 0.0,
    @SerializedName("sh_code")
    val shCode: String? = null,
    @SerializedName("srok")
    val srok: Int = 0
)
