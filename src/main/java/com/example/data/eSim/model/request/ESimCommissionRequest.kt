/*
 * Gson request body that pairs an amount and its currency with the operator, package and hash_pan
 * identifiers, written under snake_case JSON keys.
 */
package com.example.data.eSim.model.request

import com.google.gson.annotations.SerializedName

data class ESimCommissionRequest(
    @SerializedName("amount")
    val amount: Double, // оплачиваемая сумма
    @SerializedName("currency")
    val currency: String,
    @SerializedName("operator_id")
    val operatorId: String,
    @SerializedName("package_id")
    val packageId: Int,
    @SerializedName("hash_pan")
    val hashPan: String
)
