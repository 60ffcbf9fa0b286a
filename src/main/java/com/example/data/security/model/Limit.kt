/*
 * Holds the current, minimum and default values of a limit; Gson leaves any missing one null.
 */
package com.example.data.security.model

import com.google.gson.annotations.SerializedName

data class Limit(
    @SerializedName("current")
    val current: Int?,

    @SerializedName("min")
    val min: Int?,

    @SerializedName("default")
    val default: Int?
)
