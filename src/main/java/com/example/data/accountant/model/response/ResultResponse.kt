package com.example.data.accountant.model.response

import com.google.gson.annotations.SerializedName

/**
 * The outcome of an edit or delete.
 */
data class ResultResponse(
    @SerializedName("result") val result: String? = null,
    @SerializedName("message") val message: String? = null
)
