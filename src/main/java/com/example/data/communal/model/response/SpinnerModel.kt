/*
 * Gson wrapper around a spinner's rows, read from the JSON "row" key, null if absent.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class SpinnerModel(
    @SerializedName("row")
    val row: List<Row>?,
)
