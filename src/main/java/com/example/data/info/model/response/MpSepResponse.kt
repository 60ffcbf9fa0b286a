/*
 * Groups two LimitResponse values, one per day and one per transaction, each null if missing.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class MpSepResponse(
    @SerializedName("day")
    val day: LimitResponse?,

    @SerializedName("transaction")
    val transaction: LimitResponse?
)
