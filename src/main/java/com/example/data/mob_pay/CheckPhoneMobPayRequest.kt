/*
 * Gson body for the same "check_number" action, but sending a nullable phone under "number".
 */
package com.example.data.mob_pay

import com.google.gson.annotations.SerializedName

data class CheckPhoneMobPayRequest(
    @SerializedName("action")
    val action: String = "check_number",
    @SerializedName("number")
    val phone: String?
)
