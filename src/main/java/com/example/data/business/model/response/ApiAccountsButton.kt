/*
 * Gson model of one button: an optional index, visibility flag and name.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class ApiAccountsButton(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("visibility")
    val visibility: Boolean?,
    @SerializedName("name")
    val name: String?
)
