/*
 * Top-level Gson model for the settings response, combining general, card and device settings with
 * a list of sort strings; each part may be null.
 */
package com.example.data.security.model

import com.google.gson.annotations.SerializedName

data class GetSettingsResponse(
    @SerializedName("setting")
    val setting: Setting?,

    @SerializedName("card_setting")
    val cardSetting: CardSettings?,

    @SerializedName("device_setting")
    val deviceSetting: Devices?,

    @SerializedName("sort")
    val sort: List<String>?
)
