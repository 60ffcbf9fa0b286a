/*
 * Request model for checking physical card activation; its JSON keys differ from the property
 * names, so pan is written as "panNew", and action defaults to "check_activate_physical".
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

data class CheckAtbRequest(
    @SerializedName(value = "panNew")
    val pan: String?,
    @SerializedName(value = "operation_id")
    val cvv: String?,
    @SerializedName(value = "cardType")
    val cardType: String?,
    @SerializedName("ref_scs")
    val refScs: String?,
    @SerializedName("action")
    val action: String = "check_activate_physical"
)
