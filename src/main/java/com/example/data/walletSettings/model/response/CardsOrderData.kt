/*
 * Gson wrapper for the list of orderable card products plus a loaded flag.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

class CardsOrderData(
    @SerializedName("data") val data: List<CardOrderItem>?,
    @SerializedName("is_data_loaded") val isDataLoaded: Boolean?,
)
