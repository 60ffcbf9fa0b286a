/*
 * Gathers every section of the wallet's total-balance view; each section is nullable, so any of
 * them may be missing.
 */
package com.example.domain.walletSettings.model

data class WalletTotalBalanceModel(
    val creditLimit: CreditLimitModel?,
    val cards: CardsModel?,
    val credits: CreditsModel?,
    val deposits: DepositsModel?,
    val fundraisers: FundraisersModel?,
    val lastTransaction: LastTransactionModel?,
    val installment: InstallmentModel?,
    val cardsOrder: CardsOrderModel?,
    val services: ServicesModel?
)
