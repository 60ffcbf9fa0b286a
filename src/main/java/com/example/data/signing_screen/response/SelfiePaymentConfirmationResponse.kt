/*
 * Gson-mapped confirmation data: link comes from bp_link, texts is a nested object under the text
 * key, and liveSelfie is read from live_selfie.
 */
package com.example.data.signing_screen.response

import com.example.data.commonwallet.model.response.CardErrorDescriptionLiveSelfieResponse
import com.google.gson.annotations.SerializedName

data class SelfiePaymentConfirmationResponse(
    @SerializedName("bp_link")
    val link: String?,
    @SerializedName("text")
    val texts: SelfiePaymentConfirmationTextsResponse?,
    @SerializedName("live_selfie")
    val liveSelfie: CardErrorDescriptionLiveSelfieResponse?
)
