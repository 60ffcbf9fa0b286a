/*
 * Holds one ordered, typed context item, whose other fields are optional and stay null when the
 * JSON omits them.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

/**
 * There is no no-argument constructor, so Gson builds the object without running Kotlin's
 * constructor; the null defaults are not applied, and a missing order or type gives 0 or null
 * despite the declared types.
 */
data class ContextItemResponse(
    @SerializedName("order") val order: Int,
    @SerializedName("type") val type: String,
    @SerializedName("header_text") val headerText: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("timer") val timer: Int? = null,
    @SerializedName("merchant_info") val merchantInfo: MerchantInfoResponse? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("hash_pan") val hashPan: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("main_text") val mainText: String? = null,
    @SerializedName("sub_text") val subText: String? = null,
    @SerializedName("switcher_enabled") val switcherEnabled: Boolean? = null
)
