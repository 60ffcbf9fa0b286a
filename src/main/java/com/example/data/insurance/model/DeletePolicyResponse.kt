package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * The outcome of ending a deal.
 */
data class DeletePolicyResponse(
    @SerializedName("result") val result: String
)
