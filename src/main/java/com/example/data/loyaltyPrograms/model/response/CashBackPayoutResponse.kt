/*
 * Holds the result of a cashback payout: client, record and payment ids, the charged amount, two
 * taxes, a total, a cancel timer, an animation value and optional promo data.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * amountCharge and taxPdfo each accept two JSON keys through alternate names. If both keys appear,
 * Gson keeps the value it parsed last, so {"amount_charge":5,"amount":7} yields 7.0.
 */
class CashBackPayoutResponse(
    @SerializedName("client_id")
    val clientId: Long?,
    @SerializedName(value = "amount_charge", alternate = ["amount"])
    val amountCharge: Double?,
    @SerializedName(value = "tax_pdfo", alternate = ["tax"])
    val taxPdfo: Double?,
    @SerializedName("tax_military")
    val taxMilitary: Double?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("total_amount")
    val totalAmount: Double?,
    @SerializedName("cancelTimer")
    val cancelTimer: Long?,
    @SerializedName("show_animation")
    val showAnimation: String?,
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("show_promo")
    val showPromo: Boolean?,
    @SerializedName("promo")
    val promo: CashBackPayoutPromoResponse?
)
