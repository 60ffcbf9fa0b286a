/*
 * Gson wrapper for the tariff button list, which is null if "buttons" is missing.
 */
package com.example.data.more.model.response

import com.google.gson.annotations.SerializedName

data class TariffButtonsResponse(
    @SerializedName("buttons")
    val buttons: List<TariffButtonResponse>?
)
