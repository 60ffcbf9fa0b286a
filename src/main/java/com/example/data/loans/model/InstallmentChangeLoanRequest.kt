/*
 * Change-loan body: action, type and order are nullable strings with no defaults, so all three are
 * passed.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class InstallmentChangeLoanRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("order") val order: String?
)
