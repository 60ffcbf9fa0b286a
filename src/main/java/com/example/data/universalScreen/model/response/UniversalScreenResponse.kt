/*
 * Gson model of a universal screen response. It holds a confirm payload, lists of buttons and
 * context items, and a header element. Every field is nullable, so any of them may be missing.
 */
package com.example.data.universalScreen.model.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

data class UniversalScreenResponse(
    @SerializedName("confirm")
    val confirm: BaseConfirmResponse?,
    @SerializedName("buttons")
    val buttons: List<ButtonsItemResponse>?,
    @SerializedName("context")
    val context: List<ContextItemResponseResponse>?,
    @SerializedName("header_element")
    val headerElement: HeaderElementResponse?
)
