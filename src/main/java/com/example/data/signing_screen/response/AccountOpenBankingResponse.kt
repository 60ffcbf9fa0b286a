/*
 * Gson response model for one account. Every field is nullable, so a key missing from the JSON
 * leaves null instead of failing. Snake_case keys such as hash_pan map to camelCase properties,
 * and status_bar holds a nested response object.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class AccountOpenBankingResponse(
	@SerializedName("balance") val balance : Double?,
	@SerializedName("currency") val currency : Int?,
	@SerializedName("hash_pan") val hashPan : String?,
	@SerializedName("iban") val iban : String?,
	@SerializedName("icon") val icon : String?,
	@SerializedName("icon_text") val iconText : String?,
	@SerializedName("icon_url") val iconUrl : String?,
	@SerializedName("mask_pan") val maskPan : String?,
	@SerializedName("name") val name : String?,
	@SerializedName("status_bar") val statusBar : StatusBarOpenBankingResponse?,
	@SerializedName("type") val type : String?
)
