/*
 * Models the JSON reply to an authorization call for Gson, binding each property to its wire key
 * via @SerializedName and nesting five response objects.
 */
package com.example.data.authorization.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only command is non-nullable; every other field is nullable, so a key absent from the reply
 * reads as null.
 */
data class AuthorizationResponse(
    @SerializedName("command") val command: String,
    @SerializedName("iv") val iv: String?,
    @SerializedName("encrypted_id") val encryptedId: String?,
    @SerializedName("confirm_data") val confirmData: AuthorizationConfirmDataResponse?,
    @SerializedName("process") val process: AuthorizationProcessResponse?,
    @SerializedName("options") val options: AuthorizationOptionResponse?,
    @SerializedName("sid") val sid: String?,
    @SerializedName("hash") val hash: String?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("client_info") val clientInfo: AuthorizationClientInfoResponse?,
    @SerializedName("maintenance_work_data") val maintenanceWorkData: MaintenanceWorkDataResponse?,
)
