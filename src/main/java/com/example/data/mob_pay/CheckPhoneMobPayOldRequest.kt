/*
 * Gson body for a number check that sends the phone under the "phone" key.
 */
package com.example.data.mob_pay

import com.google.gson.annotations.SerializedName

data class CheckPhoneMobPayOldRequest(
    @SerializedName("action")
    val action: String = "check_number",
    @SerializedName("phone")
    val phone: String
)
