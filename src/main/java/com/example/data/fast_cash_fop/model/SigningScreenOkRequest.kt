/*
 * Gson-mapped request body carrying an action, a key and a confirmation reference.
 */
package com.example.data.fast_cash_fop.model

import com.google.gson.annotations.SerializedName

data class SigningScreenOkRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("confirm_ref")
    val confirmRef: String
)
