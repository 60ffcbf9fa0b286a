/*
 * Holds an open-banking context block with account, header, header order, subtitle, two switch
 * lists, background and border colour strings and an order value.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

/**
 * Each serialized name must match the payload key exactly, including sub_tiitle and all_switch, or
 * that field stays null.
 */
data class ContextOpenBankingResponse(
    @SerializedName("account") val account: AccountOpenBankingResponse?,
    @SerializedName("all_switch") val allSwitch: List<AllSwitchOPenBankingResponse>?,
    @SerializedName("color_background") val colorBackground: String?,
    @SerializedName("color_border") val colorBorder: String?,
    @SerializedName("header") val header: HeaderOpenBankingResponse?,
    @SerializedName("header_order") val headerOrder: HeaderOrderOpenBankingResponse?,
    @SerializedName("order") val order: Int?,
    @SerializedName("sub_tiitle") val subTiitle: SubTiitleOpenBankingResponse?,
    @SerializedName("switch") val switch: List<SwitchOpenBankingResponse>?
)
