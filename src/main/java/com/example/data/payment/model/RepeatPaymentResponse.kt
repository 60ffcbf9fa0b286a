/*
 * Top-level repeat-payment reply: a repeat type string and a nullable nested params object.
 */
package com.example.data.payment.model

import com.google.gson.annotations.SerializedName

data class RepeatPaymentResponse(
    @SerializedName("repeat_type") val repeatType: String?,
    @SerializedName("params")      val params: RepeatPaymentParamsResponse?,
)
