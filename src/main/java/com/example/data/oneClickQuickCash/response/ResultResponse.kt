package com.example.data.oneClickQuickCash.response

import com.google.gson.annotations.SerializedName

/**
 * "ok" when the loan change went through.
 */
data class ResultResponse(
    @SerializedName("result") val result: String? = null
)
