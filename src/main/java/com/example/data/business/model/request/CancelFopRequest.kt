/*
 * Signing request body; because both fields have defaults, a no-argument construction sends a
 * cancel confirmation.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class CancelFopRequest(
    @SerializedName("action") val action: String = "signing",
    @SerializedName("action_button_confirm") val actionButton: String = "cancel"
)
