/*
 * Gson body that signs a CVV, with action defaulting to "sign_cvv".
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class SignCvvRequest(
    @SerializedName("action") val action: String = "sign_cvv",
    @SerializedName("cvv") val cvv: String
)
