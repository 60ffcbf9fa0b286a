package com.example.data.profile.model.response

import com.google.gson.annotations.SerializedName

/**
 * Данные каналов связи
 */
data class ChannelsDataResponse(
    @SerializedName("buttons") val buttons: List<ChannelButtonResponse>,
    @SerializedName("defaultMessageData") val defaultMessageData: ChannelButtonResponse
)
