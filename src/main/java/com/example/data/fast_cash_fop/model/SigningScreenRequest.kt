/*
 * Gson-mapped request body carrying only an action name and a key.
 */
package com.example.data.fast_cash_fop.model

import com.google.gson.annotations.SerializedName

data class SigningScreenRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("key")
    val key: String
)
