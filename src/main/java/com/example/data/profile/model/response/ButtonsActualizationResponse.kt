package com.example.data.profile.model.response

import com.google.gson.annotations.SerializedName

/**
 * Кнопка актуализации данных профиля
 */
data class ButtonsActualizationResponse(
    @SerializedName("avaliable") val available: Boolean?,
    @SerializedName("id") val id: Int?,
    @SerializedName("need_updating") val needUpdating: Boolean?,
    @SerializedName("type") val type: String?
)
