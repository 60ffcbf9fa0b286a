/*
 * Smallest request here: one non-null action string and nothing else.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class InstallmentLimitRequest(
    @SerializedName("action") val action: String
)
