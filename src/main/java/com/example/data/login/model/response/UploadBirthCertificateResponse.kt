/*
 * Carries a Gson-parsed upload reply: a nullable Result under data, plus request_ref as
 * requestRef.
 */
package com.example.data.login.model.response

import com.google.gson.annotations.SerializedName

data class UploadBirthCertificateResponse(
    @SerializedName("data")
    val data: Result?,
    @SerializedName("request_ref")
    val requestRef: String?
)
