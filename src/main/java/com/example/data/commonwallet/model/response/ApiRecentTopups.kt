/*
 * Gson-mapped recent top-up entry; its nullable fields stay null when their JSON keys are absent.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ApiRecentTopups(
    @SerializedName("number")
    val number: String?,
    @SerializedName("last_amount")
    val lastAmount: String?,
    @SerializedName("lastTimestamp_ms")
    val lastTimestampMs: Long?,
    @SerializedName("count")
    val count: Int?
)
