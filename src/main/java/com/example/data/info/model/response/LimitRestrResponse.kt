/*
 * Gson model pairing header text with a ButtonData list; either stays null when its key is absent.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class LimitRestrResponse(
    @SerializedName("header")
    val headerText: String?,
    @SerializedName("buttons")
    val buttons: List<ButtonData>?
)
