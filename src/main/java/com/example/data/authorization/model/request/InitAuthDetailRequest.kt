/*
 * Auth detail object sent under the auth_detail key by the Init and CheckPin requests, with every
 * field nullable.
 */
package com.example.data.authorization.model.request

import com.google.gson.annotations.SerializedName

class InitAuthDetailRequest(
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("login")
    val login: String?,
    @SerializedName("continue_auth")
    val continueAuth: Boolean?
)
