/*
 * Gson model describing one orderable card product with its display name, icon, deep link, product
 * strings and numeric currency code.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and absent keys stay null.
 */
class CardOrderItem(
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("currency_code") val currencyCode: Int?,
    @SerializedName("product") val product: String?,
    @SerializedName("product_type") val productType: String?,
)
