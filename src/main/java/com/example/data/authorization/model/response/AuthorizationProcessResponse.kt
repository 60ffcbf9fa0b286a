package com.example.data.authorization.model.response

import com.google.gson.annotations.SerializedName

/**
 * Where the authorization process continues.
 */
data class AuthorizationProcessResponse(
    @SerializedName("url") val url: String
)
