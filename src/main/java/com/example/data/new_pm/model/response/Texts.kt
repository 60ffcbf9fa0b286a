/*
 * Gson-mapped JSON object made of nullable text fields. Every field defaults to null, so readers
 * must handle text that is absent.
 */
package com.example.data.new_pm.model.response

import com.google.gson.annotations.SerializedName

data class Texts(
    @SerializedName("contract")
    val contract: String? = null,
    @SerializedName("month")
    val month: String? = null,
    @SerializedName("payment")
    val payment: String? = null,
    @SerializedName("sum")
    val sum: String? = null,
    @SerializedName("title")
    val title: String? = null
)
