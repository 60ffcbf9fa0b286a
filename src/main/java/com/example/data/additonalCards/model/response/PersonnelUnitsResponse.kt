/*
 * Gson-mapped entry with optional icon, title and two integer counters, each null when its key is
 * absent.
 */
package com.example.data.additonalCards.model.response

import com.google.gson.annotations.SerializedName

class PersonnelUnitsResponse (
    @SerializedName("icon") val icon: String?,
    @SerializedName("increase") val increase: Int?,
    @SerializedName("stats") val stats: Int?,
    @SerializedName("title") val title: String?
)
