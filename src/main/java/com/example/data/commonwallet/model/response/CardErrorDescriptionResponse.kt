/*
 * Gson model of a card error description, combining header, body and antifraud strings with nested
 * buttons, videocall and live selfie objects.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

/**
 * A nested object absent from the JSON leaves its property null.
 */
data class CardErrorDescriptionResponse(
    @SerializedName("body")
    val body: String?,
    @SerializedName("buttons")
    val buttons: CardErrorDescriptionButtonsResponse?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("antifraud")
    val antifraud: String?,
    @SerializedName("videocall")
    val videocall: CardErrorDescriptionVideocallResponse?,
    @SerializedName("live_selfie")
    val liveSelfie: CardErrorDescriptionLiveSelfieResponse?
)
