/*
 * Banner entry parsed by Gson with an order, a url and a deep link, each of them nullable.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("order")
    val order: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("deep_link")
    val deepLink: String?
)
