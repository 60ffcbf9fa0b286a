/*
 * Gson model of the accounts reply: the list of accounts plus optional buttons and banners.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so accounts can still be null when the key is missing.
 */
data class ApiAccountResponse(
    @SerializedName("accounts")
    val accounts: List<ApiAccount>,
    @SerializedName("buttons")
    val buttons: ApiAccountsButtons?,
    @SerializedName("banners")
    val banners: List<ApiAccountBannerResponse>?
)
