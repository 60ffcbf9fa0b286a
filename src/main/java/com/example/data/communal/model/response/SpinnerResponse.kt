/*
 * Describes one spinner field read from JSON: its name, config string, required flag and a View
 * value, plus an optional SpinnerModel holding the rows to show.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class SpinnerResponse(

    @SerializedName("config")
    val config: String,

    @SerializedName("model")
    val model: SpinnerModel?,

    @SerializedName("name")
    val name: String,

    @SerializedName("required")
    val required: Boolean,

    @SerializedName("view")
    val view: View,

    )
