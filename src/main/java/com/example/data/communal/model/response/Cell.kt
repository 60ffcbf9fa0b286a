/*
 * Holds one nullable string that Gson reads from the "value" key.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class Cell(
    @SerializedName("value")
    val value: String?
)
