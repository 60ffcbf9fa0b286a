/*
 * Holds a current and a previous month label, each paired with its own ResultCurrent figures.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so it has no generated equals or copy.
 */
class VipCardServiceValue(
    @SerializedName("month_current")
    val monthCurrent: String?,
    @SerializedName("result_current")
    val resultCurrent: ResultCurrent?,
    @SerializedName("month_previous")
    val monthPrevious: String?,
    @SerializedName("result_previous")
    val resultPrevious: ResultCurrent?,
)
