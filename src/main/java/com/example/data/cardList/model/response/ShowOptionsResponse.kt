/*
 * Gson model of a card's showOptions object, holding eighteen nullable feature flags under the
 * server's own keys. Those keys mix snake_case (fund_out, p2p_in_by_phone), run-together lowercase
 * (biplan, freshcredit, loanspay) and camelCase (canTokenized, isNewStatement).
 */
package com.example.data.cardList.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields match ShowOptionsDB one for one by name and order, but here each may be null when its key
 * is missing, so any mapping must pick a default. Adding a flag means adding it to both classes.
 */
class ShowOptionsResponse(
    @SerializedName("airports")
    val airports: Boolean?,
    @SerializedName("fund_out")
    val fundOut: Boolean?,
    @SerializedName("fund_in")
    val fundIn: Boolean?,
    @SerializedName("biplan")
    val biPlan: Boolean?,
    @SerializedName("canTokenized")
    val canTokenized: Boolean?,
    @SerializedName("deposit")
    val deposit: Boolean?,
    @SerializedName("exchange")
    val exchange: Boolean?,
    @SerializedName("freshcredit")
    val freshCredit: Boolean?,
    @SerializedName("isNewStatement")
    val isNewStatement: Boolean?,
    @SerializedName("loanspay")
    val loansPay: Boolean?,
    @SerializedName("mobipay")
    val mobiPay: Boolean?,
    @SerializedName("osago")
    val osago: Boolean?,
    @SerializedName("p2p_in")
    val p2pIn: Boolean?,
    @SerializedName("p2p_out")
    val p2pOut: Boolean?,
    @SerializedName("p2p_in_by_phone")
    val p2pInByPhone: Boolean?,
    @SerializedName("show_card_settings")
    val showCardSettings: Boolean?,
    @SerializedName("instant_payments_out")
    val instantPaymentsOut: Boolean?,
    @SerializedName("mobipay_foreign")
    val mobipayForeign: Boolean?,
)
