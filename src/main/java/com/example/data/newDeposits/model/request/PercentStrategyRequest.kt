/*
 * Gson request body with nullable depositRef, chargeType and hashPan. It is a plain class, so
 * instances compare by identity, not by field values.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

class PercentStrategyRequest(
    @SerializedName("depositRef")
    val depositRef: String?,

    @SerializedName("chargeType")
    val chargeType: String?,

    @SerializedName("hashPan")
    val hashPan: String?,

    @SerializedName("action")
    val action: String = "changeCharge"
)
