package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

/**
 * Response model read by Gson; each field is nullable and stays null when its key is absent.
 */
data class AllSwitchOPenBankingResponse(
	@SerializedName("enable") val enable : Boolean?,
	@SerializedName("text") val text : String?,
	@SerializedName("type") val type : String?
)
