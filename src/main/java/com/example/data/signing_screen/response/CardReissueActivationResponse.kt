/*
 * Gson fills a step and a pan_old value from JSON.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable when absent.
 */
data class CardReissueActivationResponse(
    @SerializedName("step") val step: String?,
    @SerializedName("pan_old") val panOld: String?
)
