/*
 * Declares the suspend operations for wallet settings: reading and updating the total balance
 * model, fetching analytics by month and currency, and saving card order, per-account balance
 * inclusion and card visibility.
 */
package com.example.domain.walletSettings.repository

import android.content.Context

import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.AnalyticsModel
import com.example.domain.walletSettings.model.WalletTotalBalanceModel

interface WalletSettingsRepository {

  /**
   * The context parameter is nullable here and in updateTotalBalance, so implementations must
   * accept a null Context.
   */
  suspend fun getTotalBalance(context: Context?): WalletTotalBalanceModel

  suspend fun getAnalytics(month: String, currency: Int): AnalyticsModel

  suspend fun updateTotalBalance(
    totalBalanceModel: WalletTotalBalanceModel,
    context: Context?
  ): WalletTotalBalanceModel

  suspend fun updateCardsSort(cardsSortData: List<Pair<String, Int>>)

  suspend fun updateTotalBalanceAccountSettings(
    accountId: String,
    accountType: String,
    includeInBalance: Boolean
  )

  suspend fun updateCardSetting(show: Boolean, cards: List<Card>)
}
