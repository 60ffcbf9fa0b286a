/*
 * Option flags from the server, each a nullable Boolean, so every flag can be true, false or null
 * and callers must decide what null means.
 */
package com.example.data.authorization.model.response

import com.google.gson.annotations.SerializedName

data class AuthorizationOptionResponse(
    @SerializedName("forgot_pin")
    val forgotPin: Boolean?,
    @SerializedName("clean_login")
    val cleanLogin: Boolean?,
    @SerializedName("clean_hash")
    val cleanHash: Boolean?,
    @SerializedName("auth_record_available")
    val authRecordAvailable: Boolean?,
    @SerializedName("detail_log_available")
    val detailLogAvailable: Boolean?,
)
