/*
 * Gson request body signing an account-opening application by pairing its request id with a
 * confirmation reference, with action defaulting to "sign".
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * status defaults to null, so callers only need to supply requestId and confirmRef.
 */
data class OpenAccountSignApplicationRequest(
    @SerializedName("request_id")
    val requestId: String?,

    @SerializedName("confirm_ref")
    val confirmRef: String?,

    @SerializedName("action")
    val action: String = "sign",

    @SerializedName("status")
    val status: String? = null
)
