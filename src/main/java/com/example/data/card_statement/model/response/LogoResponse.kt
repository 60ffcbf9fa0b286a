/*
 * Gson holder for a transaction's logo: url and type, both nullable.
 */
package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

class LogoResponse(
    @SerializedName("url")
    val url: String?,

    @SerializedName("type")
    val type: String?
)
