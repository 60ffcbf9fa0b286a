/*
 * Holds a nullable commission string read from the "commission" JSON key.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class GetCommissionLoanResponse(
    @SerializedName("commission")
    val commission: String?
)
