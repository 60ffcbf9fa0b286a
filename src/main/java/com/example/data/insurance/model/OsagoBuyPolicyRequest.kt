/*
 * Request body sent as JSON keys action, otp and type, all non-null strings.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoBuyPolicyRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("type")
    val type: String,
)
