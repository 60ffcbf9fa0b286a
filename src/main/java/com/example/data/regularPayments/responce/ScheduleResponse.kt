/*
 * Maps a weekly JSON object, keyed by three-letter day names, to one WorkResponse per day.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

/**
 * Each day is nullable on its own, so a day missing from the JSON stays null instead of becoming
 * an empty WorkResponse.
 */
data class ScheduleResponse(
    @SerializedName("mon")
    val mon: WorkResponse?,
    @SerializedName("tue")
    val tue: WorkResponse?,
    @SerializedName("wed")
    val wed: WorkResponse?,
    @SerializedName("thu")
    val thu: WorkResponse?,
    @SerializedName("fri")
    val fri: WorkResponse?,
    @SerializedName("sat")
    val sat: WorkResponse?,
    @SerializedName("sun")
    val sun: WorkResponse?
)
