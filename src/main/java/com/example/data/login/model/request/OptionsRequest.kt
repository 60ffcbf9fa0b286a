/*
 * Maps the nullable ext_storage flag carried inside UserDataRequest's options.
 */
package com.example.data.login.model.request

import com.google.gson.annotations.SerializedName

data class OptionsRequest(
    @SerializedName("ext_storage")
    val extStorage: Boolean?
)
