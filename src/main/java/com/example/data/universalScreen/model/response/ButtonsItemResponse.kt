/*
 * Describes one button from the server JSON, with colors, label, value and deeplink, each read
 * from its annotated key.
 */
package com.example.data.universalScreen.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key may be absent.
 */
data class ButtonsItemResponse(

	@field:SerializedName("button_color")
	val buttonColor: String?,

	@field:SerializedName("text")
	val text: String?,

	@field:SerializedName("text_color")
	val textColor: String?,

	@field:SerializedName("value")
	val value: String?,

	@field:SerializedName("deeplink")
	val deeplink: String?

)
