/*
 * Body sent to update one security setting; Gson writes each property under its annotated key, so
 * the property pan is sent as hash_pan.
 */
package com.example.data.security.model

import com.google.gson.annotations.SerializedName

data class UpdateSettingsRequest(
    @SerializedName("ekb_id")
    val ekbId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("state")
    val state: Boolean?,
    @SerializedName("hash_pan")
    val pan: String?,
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("limit")
    val limit: Int?
)
