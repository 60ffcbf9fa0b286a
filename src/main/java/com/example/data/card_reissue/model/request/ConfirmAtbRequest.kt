/*
 * Request model confirming physical card activation: pan is written as "panNew", and action
 * defaults to "confirm_activate_physical".
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

data class ConfirmAtbRequest(
    @SerializedName(value = "panNew")
    val pan: String?,
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName(value = "action")
    val action: String = "confirm_activate_physical"

)
