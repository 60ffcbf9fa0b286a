/*
 * Holds a Gson-decoded object made of five text fields and a row list of Row entries, and every
 * field stays null when its JSON key is missing.
 */
package com.example.data.communal.model.response.findCompany

import com.example.data.communal.model.response.Row
import com.google.gson.annotations.SerializedName

data class Model(
    @SerializedName("charset") val charset: String?,
    @SerializedName("file") val file: String?,
    @SerializedName("sql") val sql: String?,
    @SerializedName("context") val context: String?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("row") val row: List<Row>?,
)
