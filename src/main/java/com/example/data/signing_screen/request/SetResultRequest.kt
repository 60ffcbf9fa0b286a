/*
 * Request body where only status must be supplied; action and ref fall back to the defaults shown.
 */
package com.example.data.signing_screen.request

import com.google.gson.annotations.SerializedName

data class SetResultRequest(
	@SerializedName("action") val action : String = "setResult",
	@SerializedName("status") val status : String,
	@SerializedName("ref") val ref : String = "ref",
)
