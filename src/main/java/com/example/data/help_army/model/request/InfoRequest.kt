/*
 * Gson request body for the payFromBasketNew action, sending resViewForm unchanged.
 */
package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

class InfoRequest (
    @SerializedName("resViewForm") val resViewForm: String,
    @SerializedName("action") val action: String = "payFromBasketNew"
)
