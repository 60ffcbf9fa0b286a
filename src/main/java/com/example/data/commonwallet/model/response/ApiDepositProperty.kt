/*
 * Gson model of a state flag, an optional switch flag and text; because state is a non-null
 * Boolean, a missing state key leaves it false.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ApiDepositProperty(
    @SerializedName("state")         val state: Boolean,
    @SerializedName("switch")        val switch: Boolean?,
    @SerializedName("text")          val text: String?
)
