/*
 * Gson model of a signature result holding only a nullable status string.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class SignatureResultResponse(
    @SerializedName("status")
    val status: String?
)
