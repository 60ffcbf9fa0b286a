/*
 * One entry of "unavailable_actions", with a ban name, icon id and info text, all nullable.
 */
package com.example.data.cardService.model.response

import com.google.gson.annotations.SerializedName

class ScreenInfoUnavailableActionResponse(
    @SerializedName("ban_name")
    val banName: String?,
    @SerializedName("icon_id")
    val iconId: String?,
    @SerializedName("info_text")
    val infoText: String?
)
