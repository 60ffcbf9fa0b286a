/*
 * Holds one row of a ranking list: the position arrives as a number, while the saving and the two
 * text lines arrive as strings.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class AtbRankingResponse(
    @SerializedName("contact_name")
    val contactName: String?,
    @SerializedName("contact_position")
    val contactPosition: Int?,
    @SerializedName("contact_saving")
    val contactSaving: String?,
    @SerializedName("text1")
    val text1: String?,
    @SerializedName("text2")
    val text2: String?
)
