/*
 * Gson-mapped response holding only the mode string, which may be null.
 */
package com.example.data.authorization.model.response

import com.google.gson.annotations.SerializedName

data class AuthorizationClientInfoResponse(
    @SerializedName("mode")
    val mode: String?
)
