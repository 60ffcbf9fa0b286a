/*
 * Gson model of a response whose only field, info, holds an InfoResponse.
 */
package com.example.data.accountant.model.response

import com.google.gson.annotations.SerializedName

data class SendAccountantResponse(
    @SerializedName("info")
    val info: InfoResponse
)
