/*
 * Holds one schedule entry; JSON break, a Kotlin keyword, fills pause.
 */
package com.example.data.branches.response

import com.google.gson.annotations.SerializedName

data class BankPointScheduleItemResponse(
    @SerializedName("work") val work: String?,
    @SerializedName("break") val pause: String?,
)
