/*
 * Wraps the installmentsInfo JSON object, which is null when the key is absent.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class InstallmentsInfoResponse(
    @SerializedName("installmentsInfo") val installmentsInfo: InstallmentInfoResponse?
)
