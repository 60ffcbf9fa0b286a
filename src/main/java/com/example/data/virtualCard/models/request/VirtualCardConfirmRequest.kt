/*
 * Gson confirmation body whose reference is sent under camelCase confirmRef, unlike the snake_case
 * confirm_ref in the other requests.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class VirtualCardConfirmRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("currency_type") val currencyType: String?,
    @SerializedName("confirmRef") val ref: String?
)
