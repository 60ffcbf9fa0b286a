/*
 * Gson request body with an optional confirmation reference, email and sum, where action defaults
 * to apply_skl.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class SklApplyRequest(
    @SerializedName("action")
    val action: String = "apply_skl",

    @SerializedName("confirm_ref")
    val confirmRef: String?,

    @SerializedName("email_address")
    val emailAddress: String?,

    @SerializedName("sum")
    val sum: String?
)
