/*
 * Holds the wallet total-balance payload as Gson reads it, with one section per JSON key,
 * including a settings block that carries sort order.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing or null key leaves that section null instead of
 * failing.
 */
class WalletTotalBalanceResponse(
    @SerializedName("credit_limit") val creditLimit: CreditLimitData?,
    @SerializedName("cards") val cards: CardsData?,
    @SerializedName("credits") val credits: CreditsData?,
    @SerializedName("deposits") val deposits: DepositsData?,
    @SerializedName("fundraisers") val fundraisers: FundraisersData?,
    @SerializedName("last_transaction") val lastTransaction: LastTransactionData?,
    @SerializedName("installment") val installment: InstallmentData?,
    @SerializedName("cards_order") val cardsOrder: CardsOrderData?,
    @SerializedName("settings") val settings: WalletTotalBalanceSettings?
)
