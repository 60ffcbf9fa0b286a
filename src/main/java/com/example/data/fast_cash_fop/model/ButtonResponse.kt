/*
 * Gson model of a button with an action and its text, either of which may be null.
 */
package com.example.data.fast_cash_fop.model

import com.google.gson.annotations.SerializedName

data class ButtonResponse(
    @SerializedName("action") val action: String?,
    @SerializedName("txt") val txt: String?
)
