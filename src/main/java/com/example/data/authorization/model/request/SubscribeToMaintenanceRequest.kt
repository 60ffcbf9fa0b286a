/*
 * Request body for a maintenance subscription, where action defaults to ACTION_SUBSCRIBE so only
 * login has to be given.
 */
package com.example.data.authorization.model.request

import com.google.gson.annotations.SerializedName

private const val ACTION_SUBSCRIBE = "SUBSCRIBE"

data class SubscribeToMaintenanceRequest(
    @SerializedName("login")
    val login: String?,
    @SerializedName("action")
    val action: String = ACTION_SUBSCRIBE
)
