/*
 * Gson request body: an action plus nullable jws_device_data and confirmRef values sent alongside.
 */
package com.example.data.eds.model.request

import com.google.gson.annotations.SerializedName

data class RegisterKeyRequest(
    @SerializedName("action") val action: String,
    @SerializedName("jws_device_data")
    var jwsDeviceData: String?,
    @SerializedName("confirmRef")
    var confirmRef: String?,
)
