/*
 * Gson model carrying a single nullable flag read from card_hide.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

class SettingRules(
    @SerializedName("card_hide") val cardHide: Boolean?,
)
