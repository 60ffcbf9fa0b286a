/*
 * Gson body sending depositRef with action defaulting to preStatement; a plain class without
 * equals or copy.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

class DepositPrestatementRequest(
    @SerializedName("depositRef")
    val depositRef: String,
    @SerializedName("action")
    val action: String = "preStatement"
)
