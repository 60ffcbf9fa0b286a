/*
 * Describes one device entry parsed by Gson; every field is nullable, so a missing JSON key leaves
 * it null.
 */
package com.example.data.security.model

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("imei")
    val imei: String?,

    @SerializedName("model")
    val model: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("state")
    val state: Boolean?,

    @SerializedName("device_id")
    val deviceId: String?
)
