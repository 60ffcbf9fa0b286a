/*
 * Gson body for saving client settings. Each field is written under its snake_case key, for
 * example enableBalance as enable_balance, and only font and sound may be null.
 */
package com.example.data.clientCabinet.model.request

import com.google.gson.annotations.SerializedName

data class ClientSettingsRequest(

    @SerializedName("lang")
    val lang: String,
    @SerializedName("design")
    val design: String,
    @SerializedName("theme")
    val theme: String,
    @SerializedName("enable_balance")
    val enableBalance: Boolean,
    @SerializedName("enable_coins")
    val enableCoins: Boolean,
    @SerializedName("enable_labels")
    val enableLabels: Boolean,
    @SerializedName("enable_biometrics")
    val enableBiometrics: Boolean,
    @SerializedName("font")
    val font: String?,
    @SerializedName("sound")
    val sound: String?
)
