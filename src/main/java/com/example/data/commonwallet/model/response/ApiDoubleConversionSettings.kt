/*
 * Uses the same keys as ApiDepositProperty, but state is nullable here, so an absent key gives
 * null rather than false.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ApiDoubleConversionSettings(
    @SerializedName("state")               val state: Boolean?,
    @SerializedName("switch")              val switch: Boolean?,
    @SerializedName("text")                val text: String?
)
