/*
 * Holds a status string and a message string, both mutable vars that Gson reads from JSON.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashBackSetOptionsResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String
)
