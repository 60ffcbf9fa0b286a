/*
 * Declares suspend calls for wallet settings: ordering cards from pairs of a String and an Int,
 * showing or hiding a list of cards, including an account in the total balance, and reading the
 * balance and analytics.
 */
package com.example.data.facade

import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.AnalyticsModel
import com.example.domain.walletSettings.model.WalletTotalBalanceModel

interface WalletSettingsDataStore {
    suspend fun updateCardsSort(cardsSortData: List<Pair<String, Int>>)
    suspend fun updateCardSetting(show: Boolean, cards: List<Card>)
    suspend fun updateTotalBalanceAccountSettings(accountId: String, accountType: String, includeInBalance: Boolean)
    suspend fun getTotalBalance(): WalletTotalBalanceModel
    suspend fun getAnalytics(month: String, currency: Int): AnalyticsModel
}
