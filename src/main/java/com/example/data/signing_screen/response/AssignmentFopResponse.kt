package com.example.data.signing_screen.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * Response with nested confirm data, body text and buttons; each is nullable and stays null when
 * the JSON omits that key.
 */
data class AssignmentFopResponse(
	@SerializedName("confirm") val confirm: BaseConfirmResponse?,
	@SerializedName("bodyText") val bodyText : String?,
	@SerializedName("buttons") val buttons : List<ButtonResponse>?,
)
