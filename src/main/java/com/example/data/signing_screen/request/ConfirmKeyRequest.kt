/*
 * Gson request body; any argument left out is serialized with the default shown, so all three keys
 * appear in the JSON.
 */
package com.example.data.signing_screen.request

import com.google.gson.annotations.SerializedName

data class ConfirmKeyRequest(
	@SerializedName("action") val action : String = "getInfo",
	@SerializedName("eventBp") val eventBp : String = "confirm",
	@SerializedName("ref") val ref : String = "ref",
)
