/*
 * Groups error-description buttons into additional and main lists, each null when its JSON key is
 * absent.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class CardErrorDescriptionButtonsResponse(
    @SerializedName("additional")
    val additional: List<CardErrorDescriptionAdditionalButtonResponse>?,
    @SerializedName("main")
    val main: List<CardErrorDescriptionMainButtonResponse>?
)
