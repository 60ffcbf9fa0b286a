/*
 * Wraps the device list that Gson reads from the "device" key.
 */
package com.example.data.security.model

import com.google.gson.annotations.SerializedName

data class Devices(
    @SerializedName("device")
    val devices: List<Device>?
)
