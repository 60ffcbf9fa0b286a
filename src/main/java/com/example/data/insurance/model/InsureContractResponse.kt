/*
 * Gson response holding an optional message string, null when absent.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class InsureContractResponse(
    @SerializedName("message") val message: String?
)
