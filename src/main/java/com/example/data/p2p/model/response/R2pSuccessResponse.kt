/*
 * Gson fills this from a JSON reply; every value, including flag-like and amount fields, arrives
 * as a nullable string, so callers must null-check and parse them.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys, such as recieve_to_card and cancelTimer, must stay spelled exactly as given,
 * because only the property names can be changed without breaking parsing.
 */
data class R2pSuccessResponse(
    @SerializedName("request_to")
    val requestTo: String?,
    @SerializedName("request_amount")
    val requestAmount: String?,
    @SerializedName("recieve_to_card")
    val recieveToCard: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("show_animation")
    val showAnimation: String?,
    @SerializedName("cancelTimer")
    val cancelTimer: String?,
    @SerializedName("confirm_ref")
    val confirmRef: String?,
    @SerializedName("confirm_way")
    val confirmWay: String?
)
