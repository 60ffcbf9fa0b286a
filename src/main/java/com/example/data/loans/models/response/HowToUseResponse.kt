/*
 * Maps a JSON object keyed "1" to "4" onto four nullable strings, x1 to x4.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class HowToUseResponse(
	@SerializedName("1") val x1: String?,
	@SerializedName("2") val x2: String?,
	@SerializedName("3") val x3: String?,
	@SerializedName("4") val x4: String?
)
