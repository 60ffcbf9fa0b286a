/*
 * Holds a deposit box payload with an optional confirmation, body text and a button list.
 */
package com.example.data.signing_screen.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike the snake_case keys elsewhere, bodyText is read from a camelCase key.
 */
data class DepositBoxResponse(
    @SerializedName("confirm") val confirm: BaseConfirmResponse?,
    @SerializedName("bodyText") val bodyText: String?,
    @SerializedName("buttons") val buttons: List<ButtonResponse>?
)
