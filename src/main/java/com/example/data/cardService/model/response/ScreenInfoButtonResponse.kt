/*
 * One entry of the "buttons" array, with a deep link, icon id and name, each nullable.
 */
package com.example.data.cardService.model.response

import com.google.gson.annotations.SerializedName

class ScreenInfoButtonResponse(
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("icon_id")
    val iconId: String?,
    @SerializedName("name")
    val name: String?
)
