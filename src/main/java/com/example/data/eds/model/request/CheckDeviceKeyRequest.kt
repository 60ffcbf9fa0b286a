/*
 * Gson request body holding one key identifier sent as key_id.
 */
package com.example.data.eds.model.request

import com.google.gson.annotations.SerializedName

data class CheckDeviceKeyRequest(
    @SerializedName("key_id")
    var keyId: String
)
