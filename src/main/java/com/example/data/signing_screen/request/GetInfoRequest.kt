/*
 * Gson request body whose ref defaults to the literal text "ref" when not supplied.
 */
package com.example.data.signing_screen.request

import com.google.gson.annotations.SerializedName

data class GetInfoRequest(
	@SerializedName("action") val action : String = "getInfo",
	@SerializedName("ref") val ref : String = "ref",
)
