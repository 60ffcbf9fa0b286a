/*
 * Gson body for save-data that pairs the sid with the encrypted data.
 */
package com.example.data.secret.model.request

import com.google.gson.annotations.SerializedName

class SaveDataRequest(
    @SerializedName("sid")
    val sid: String,

    @SerializedName("encrypted_data")
    val encryptedData: String
)
