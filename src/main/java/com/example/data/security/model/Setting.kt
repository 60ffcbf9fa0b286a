/*
 * Gson-mapped set of four nullable on/off flags, each bound to a snake_case JSON key such as
 * quasi_cash.
 */
package com.example.data.security.model

import com.google.gson.annotations.SerializedName

data class Setting(
    @SerializedName("quasi_cash")
    val quasiCash: Boolean?,
    @SerializedName("geo_location")
    val geoLocation: Boolean?,
    @SerializedName("p2p")
    val p2p: Boolean?,
    @SerializedName("credits")
    val credits: Boolean?
)
