/*
 * Gson body pairing an action with a confirm_ref for platinum card confirmation.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class PlatinumCardConfirmRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("confirm_ref") val confirmRef: String?
)
