/*
 * Gson-parsed cancel reply with nullable message and status strings; absent keys yield null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class InstallmentCancelLoanResponse(
	@SerializedName("message") val message: String?,
	@SerializedName("status") val status: String?
)
