/*
 * Gson maps the single JSON key partpayment into one nullable string.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class TextsPoliceResponse(
    @SerializedName("partpayment")
    val partpayment: String?,
)
