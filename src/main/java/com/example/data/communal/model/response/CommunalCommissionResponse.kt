/*
 * Wraps the nullable amount object that Gson reads from the "amount" key.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class CommunalCommissionResponse (
    @SerializedName("amount")
    val amount: AmountResponse?
)
