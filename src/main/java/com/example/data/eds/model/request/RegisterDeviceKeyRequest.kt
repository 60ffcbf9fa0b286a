/*
 * Gson request body carrying a nullable JWS string as jws.
 */
package com.example.data.eds.model.request

import com.google.gson.annotations.SerializedName

data class RegisterDeviceKeyRequest(
    @SerializedName("jws")
    var jws: String?
)
