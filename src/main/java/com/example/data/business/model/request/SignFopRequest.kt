/*
 * Because action comes first and has a default, callers must pass key by name to keep
 * "openPEAccount".
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class SignFopRequest(
    @SerializedName("action")
    val action: String = "openPEAccount",
    @SerializedName("key")
    val key: String
)
