/*
 * Implements the WalletSettingsDataStore facade on top of WalletSettingsApi. Each method wraps its
 * arguments in a BaseRequest and makes exactly one API call. The two reads then map the response
 * to a domain model through conversion extensions. The class holds no state besides the injected
 * API, so its methods can be called in any order. No method catches errors, so anything the API
 * throws reaches the caller unchanged.
 */
package com.example.data.walletSettings.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.convertions.toWalletTotalBalanceModel
import com.example.data.facade.WalletSettingsDataStore
import com.example.data.walletSettings.api.WalletSettingsApi
import com.example.data.walletSettings.model.request.AccountSetting
import com.example.data.walletSettings.model.request.AnalyticsRequest
import com.example.data.walletSettings.model.request.CardSettingData
import com.example.data.walletSettings.model.request.CardSettingUpdateRequest
import com.example.data.walletSettings.model.request.CardSortPosition
import com.example.data.walletSettings.model.request.CardSortUpdateRequest
import com.example.data.walletSettings.model.request.TotalBalanceAccountSettingsRequest
import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.AnalyticsModel
import com.example.domain.walletSettings.model.WalletTotalBalanceModel

class WalletSettingsDataStoreImpl(
    private val walletSettingsApi: WalletSettingsApi,
) : WalletSettingsDataStore {

    override suspend fun getTotalBalance(): WalletTotalBalanceModel {
        // The balance endpoint takes no parameters, so the envelope's data is null.
        val response = walletSettingsApi.getTotalBalance(BaseRequest(null))
        return response.toWalletTotalBalanceModel()
    }

    override suspend fun getAnalytics(month: String, currency: Int): AnalyticsModel {
        // The month string and currency code are passed through without validation; any format
        // checks are left to the server.
        val response = walletSettingsApi.getAnalytics(BaseRequest(data = AnalyticsRequest(month = month, currency = currency)))
        return response.toModel()
    }

    override suspend fun updateTotalBalanceAccountSettings(
        accountId: String,
        accountType: String,
        includeInBalance: Boolean,
    ) {
        // Always sends action "update" with a one-element settings list, so each call changes a
        // single account. For example, ("a1", "card", false) becomes
        // settings=[AccountSetting("a1", "card", false)].
        walletSettingsApi.updateTotalBalanceAccountSettings(
            BaseRequest(
                data = TotalBalanceAccountSettingsRequest(
                    action = "update",
                    settings = listOf(
                        AccountSetting(
                            accountId = accountId,
                            accountType = accountType,
                            includeInBalance = includeInBalance,
                        ),
                    ),
                ),
            ),
        )
    }

    /**
     * Each pair is (hashPan, position), sent in the caller's order; an empty list still issues
     * a request with an empty list.
     */
    override suspend fun updateCardsSort(cardsSortData: List<Pair<String, Int>>) {
        walletSettingsApi.updateCardsSort(
            BaseRequest(
                data = CardSortUpdateRequest(
                    cards = cardsSortData.map { CardSortPosition(hashPan = it.first, position = it.second) },
                ),
            ),
        )
    }

    override suspend fun updateCardSetting(show: Boolean, cards: List<Card>) {
        // The action is always "hide" whatever show is; show is written as the value of every
        // entry. For example, show=true with two cards sends two entries, each with value true.
        walletSettingsApi.updateCardSetting(
            request = BaseRequest(
                data = CardSettingUpdateRequest(
                    action = "hide",
                    settingData = cards.map {
                        // Only each card's hashPan is sent. An empty cards list still sends a
                        // request with empty settingData.
                        CardSettingData(
                            hashPan = it.hashPan,
                            value = show,
                        )
                    }
                )
            )
        )
    }
}
