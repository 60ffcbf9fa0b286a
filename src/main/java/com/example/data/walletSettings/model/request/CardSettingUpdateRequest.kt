/*
 * Gson request that applies one action to many cards, each given as a CardSettingData entry.
 */
package com.example.data.walletSettings.model.request

import com.google.gson.annotations.SerializedName

data class CardSettingUpdateRequest(
    @SerializedName("action")
    val action: String,

    @SerializedName("setting_data")
    val settingData: List<CardSettingData>
)
