/*
 * Gson request body for the createPayment action, with paySum, hash_pan and flag as plain strings.
 */
package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

/**
 * Declared as a plain class, so it has no generated equals or copy.
 */
class PayFundRequest(
    @SerializedName("action") val action: String = "createPayment",
    @SerializedName("paySum") val paySum: String,
    @SerializedName("hash_pan") val hash_pan: String,
    @SerializedName("flag") val flag: String,

    )
