/*
 * Nullable Gson model in which the JSON key text fills the property texts.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ButtonPhysicalATBResponse(
    @SerializedName("state")
    val state: Boolean?,
    @SerializedName("text")
    val texts: String?
)
