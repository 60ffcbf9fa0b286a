/*
 * Gson model of the live_selfie block inside a card error description.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON stays null, and conditions may also
 * contain null items.
 */
data class CardErrorDescriptionLiveSelfieResponse(
    @SerializedName("page_ref")
    val pageRef: String?,
    @SerializedName("photo_type")
    val photoType: String?,
    @SerializedName("page_name")
    val pageName: String?,
    @SerializedName("conditions")
    val conditions: List<String?>?,
    @SerializedName("condition_timer")
    val conditionTimer: Int?
)
