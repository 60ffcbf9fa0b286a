package com.example.data.profile.model.request

import com.google.gson.annotations.SerializedName

/**
 * Запрос для получения данных профиля настроек
 */
data class ProfileSettingsRequest(
    @SerializedName("action") val action: String
)
