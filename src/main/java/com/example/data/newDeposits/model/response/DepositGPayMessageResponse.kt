/*
 * Gson target that pairs an icon string with a message text, both nullable.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class DepositGPayMessageResponse(
    @SerializedName("icon") val icon: String?,
    @SerializedName("message") val message: String?
)
