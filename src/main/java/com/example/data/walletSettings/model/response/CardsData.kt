/*
 * Gson wrapper holding a list of card entries, plus a loaded flag, an account type and a deep link
 * for opening a product.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

class CardsData(
    @SerializedName("data") val data: List<CardItem>?,
    @SerializedName("is_data_loaded") val isDataLoaded: Boolean?,
    @SerializedName("account_type") val accountType: String?,
    @SerializedName("open_product_deep_link") val openProductDeepLink: String?
)
