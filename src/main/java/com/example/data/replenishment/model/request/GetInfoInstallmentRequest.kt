/*
 * Request body that only sends action "info", so it can be built with no arguments.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class GetInfoInstallmentRequest (
    @SerializedName("action") val action: String = "info"
)
