/*
 * Request body that only sends action "getLimit", so it can be built with no arguments.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class GetLimitInstallmentRequest (
    @SerializedName("action") val action: String = "getLimit"
)
