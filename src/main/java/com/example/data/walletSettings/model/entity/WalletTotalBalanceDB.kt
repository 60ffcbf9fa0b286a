/*
 * Groups the credit-limit, cards, credits, deposits, fundraisers, last-transaction, installment,
 * card-order and services entities into one value, and each may be null.
 */
package com.example.data.walletSettings.model.entity

data class WalletTotalBalanceDB (
    val creditLimit :CreditLimitDB?,
    val cards : CardsDB?,
    val credits :CreditsDB?,
    val deposits :DepositsDB?,
    val fundraisers :FundraisersDB?,
    val lastTransaction :LastTransactionDB?,
    val installment :InstallmentDB?,
    val cardsOrder :CardsOrderDB?,
    val services :ServicesDB?
)
