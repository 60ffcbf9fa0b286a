/*
 * Carries a parsed JSON response with scalar strings such as amount, step and flow, plus nested
 * objects for confirmation data, schema, contract info and texts. Gson fills each property by its
 * SerializedName key, so Kotlin names can differ from wire keys.
 */
package com.example.data.loans.models.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent keys stay null. The applic_id key maps to applicationId.
 * termsIncrease is a list of the same type as schema and termsBeforeVideocall, so all three term
 * sets share one model.
 */
data class HiddenPartsPaymentNewResponse(
	@SerializedName("prepaid") val prepaid: String?,
	@SerializedName("amount") val amount: String?,
	@SerializedName("applic_id") val applicationId: String?,
	@SerializedName("orderId") val orderId: String?,
	@SerializedName("hash_pan") val hashPan: String?,
	@SerializedName("short_url") val shortUrl: String?,
	@SerializedName("store") val store: String?,
	@SerializedName("logo") val logo: String?,
	@SerializedName("step") val step: String?,
	@SerializedName("loan_type") val loanType: String?,
	@SerializedName("confirm_data") val confirmData: BaseConfirmResponse?,
	@SerializedName("schema") val schema: NewSchemaPartPaymentsResponse?,
	@SerializedName("terms_increase") val termsIncrease: List<NewSchemaPartPaymentsResponse>?,
	@SerializedName("contract_info") val contractInfo: ContractInfoResponse?,
	@SerializedName("terms_before_videocall") val termsBeforeVideocall: NewSchemaPartPaymentsResponse?,
	@SerializedName("texts") val texts: NewTextsPartPaymentsResponse?,
	@SerializedName("can_change_terms") val canChangeTerms: Boolean?,
	@SerializedName("flow") val flow: String?
)
