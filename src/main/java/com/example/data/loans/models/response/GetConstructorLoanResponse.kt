/*
 * Gson-parsed loan payment response with an id, commission text and two flags; any key missing
 * from the JSON becomes null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class GetConstructorLoanResponse(
	@SerializedName("payment_id") val paymentId: String?,
	@SerializedName("commission") val commission: String?,
	@SerializedName("repayment_full") val repaymentFull: Boolean?,
	@SerializedName("info_auto_debiting") val infoAutoDebiting: Boolean?
)
