/*
 * Gson model of an exchange reply; the JSON "message" key fills the data property, next to a
 * nullable status.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class ExchangeResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val data: String?
)
