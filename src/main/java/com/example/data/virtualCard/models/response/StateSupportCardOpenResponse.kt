/*
 * Maps four nullable JSON fields with snake_case keys, such as deeplink_diya and pan_mask, into
 * camelCase properties through SerializedName annotations.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class StateSupportCardOpenResponse(
    @SerializedName("deeplink_diya") val deeplinkDiya: String?,
    @SerializedName("pan_mask") val panMask: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("payment_system") val paymentSystem: String?
)
