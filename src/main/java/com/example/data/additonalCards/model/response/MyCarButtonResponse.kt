/*
 * Gson model for one button of a MyCarResponse: its type, value, unit, availability and options.
 */
package com.example.data.additonalCards.model.response

import com.google.gson.annotations.SerializedName

/**
 * The property buttonOption is singular, but its JSON key is button_options.
 */
class MyCarButtonResponse(
    @SerializedName("button_type")
    val buttonType: String?,
    @SerializedName("button_value")
    val buttonValue: String?,
    @SerializedName("button_available")
    val buttonAvailable: Boolean?,
    @SerializedName("button_unit")
    val buttonUnit: String?,
    @SerializedName("button_options")
    val buttonOption: List<MyCarButtonOptionResponse>?,
)
