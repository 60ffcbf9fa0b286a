/*
 * Gson model of one table row, holding its optional list of cells.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class Row(
    @SerializedName("cell") val cell: List<Cell>?
)
