/*
 * Carries the maintenance notice nested in an authorization reply, mapped from JSON keys by Gson.
 */
package com.example.data.authorization.model.response

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable, so absent keys stay null.
 */
data class MaintenanceWorkDataResponse(
    @SerializedName("header") val header: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("show_subscribe") val showSubscribe: Boolean?,
    @SerializedName("status_subscribe") val statusSubscribe: Boolean?,
)
