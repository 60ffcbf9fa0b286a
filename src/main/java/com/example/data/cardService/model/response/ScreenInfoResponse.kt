/*
 * Screen info payload combining buttons, a header, info text and unavailable actions. Every field
 * is nullable, so an empty server object still parses.
 */
package com.example.data.cardService.model.response

import com.google.gson.annotations.SerializedName

class ScreenInfoResponse(
    @SerializedName("buttons")
    val buttons: List<ScreenInfoButtonResponse>?,
    @SerializedName("header")
    val header: ScreenInfoHeaderResponse?,
    @SerializedName("info_text")
    val infoText: String?,
    @SerializedName("unavailable_actions")
    val unavailableActions: List<ScreenInfoUnavailableActionResponse>?
)
