package com.example.data.profile.model.response

import com.google.gson.annotations.SerializedName

/**
 * Ответ при отправке текста в мессенджер
 */
data class MessengerTextResponse(
    @SerializedName("key") val key: String?
)
