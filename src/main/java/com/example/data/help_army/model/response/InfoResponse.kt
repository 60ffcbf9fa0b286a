/*
 * Gson reads all_count as a Long, and all_summ and dt as Strings.
 */
package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

class InfoResponse(
    @SerializedName("all_count")
    val allCount: Long,

    @SerializedName("all_summ")
    val allSumm: String,

    @SerializedName("dt")
    val dt: String
)
