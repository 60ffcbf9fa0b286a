package com.example.data.walletSettings.model.request

import com.google.gson.annotations.SerializedName

// Запрос для настроек кошелька
data class TotalBalanceAccountSettingsRequest(
    @SerializedName("action")
    val action: String,

    @SerializedName("settings")
    val settings: List<AccountSetting>
)
