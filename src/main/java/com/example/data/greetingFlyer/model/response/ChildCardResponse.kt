/*
 * Gson target for one child card entry, with keys mapped through SerializedName.
 */
package com.example.data.greetingFlyer.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON stays null.
 */
data class ChildCardResponse(
    @SerializedName("balance") val balance: Float?,
    @SerializedName("client_id_holder") val clientIdHolder: Int?,
    @SerializedName("name_child") val nameChild: String?,
    @SerializedName("pan") val pan: String?
)
