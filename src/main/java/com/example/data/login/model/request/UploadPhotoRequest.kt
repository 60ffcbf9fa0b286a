/*
 * Wraps a UserDataRequest under the data key and adds an optional request_ref value.
 */
package com.example.data.login.model.request

import com.google.gson.annotations.SerializedName

data class UploadPhotoRequest(
    @SerializedName("data")
    val data: UserDataRequest,
    @SerializedName("request_ref")
    val requestRef: String?
)
