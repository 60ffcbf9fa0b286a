/*
 * Gson body asking for available cards and accounts; by default it sends use_deeplink false and
 * action get_available.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class GetAvailableCardAndAccountRequest(

    @SerializedName("use_deeplink")
    val useDeeplink: Boolean = false,

    @SerializedName("action")
    val action: String = "get_available",
)
