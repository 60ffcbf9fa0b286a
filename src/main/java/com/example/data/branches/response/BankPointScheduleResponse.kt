/*
 * Gson model of a bank point's weekly schedule, with one field per day keyed "mon" through "sun".
 * Every day is nullable, so a day missing from the JSON stays null.
 */
package com.example.data.branches.response

import com.google.gson.annotations.SerializedName

data class BankPointScheduleResponse(
    @SerializedName(value = "mon") val mon: BankPointScheduleItemResponse?,
    @SerializedName(value = "tue") val tue: BankPointScheduleItemResponse?,
    @SerializedName(value = "wed") val wed: BankPointScheduleItemResponse?,
    @SerializedName(value = "thu") val thu: BankPointScheduleItemResponse?,
    @SerializedName(value = "fri") val fri: BankPointScheduleItemResponse?,
    @SerializedName(value = "sat") val sat: BankPointScheduleItemResponse?,
    @SerializedName(value = "sun") val sun: BankPointScheduleItemResponse?,
)
