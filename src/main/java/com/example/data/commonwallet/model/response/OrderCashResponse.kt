/*
 * Gson model for a cash order reply: a nullable state flag plus message text.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class OrderCashResponse(
    @SerializedName("state") val state: Boolean?,
    @SerializedName("text") val text: String?,
)
