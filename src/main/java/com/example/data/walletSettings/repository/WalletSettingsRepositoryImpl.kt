/*
 * Implements the wallet settings repository mostly by handing calls to the data store. Any
 * total-balance model it returns is first enriched with the card groups from the group cards use
 * case. Both getTotalBalance and updateTotalBalance go through update, which copies enemy-loss and
 * car entries into the services section and rebuilds the cards section via toCardsModel. The
 * context is used only to look up a localized group name and may be null.
 */
package com.example.data.walletSettings.repository

import android.content.Context
import com.example.data.R
import com.example.data.facade.WalletSettingsDataStore
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.usecase.GetGroupCardsUseCase
import com.example.domain.walletSettings.model.AnalyticsModel
import com.example.domain.walletSettings.model.CardItem
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.CardsModel
import com.example.domain.walletSettings.model.WalletTotalBalanceModel
import com.example.domain.walletSettings.repository.WalletSettingsRepository

class WalletSettingsRepositoryImpl(
    private val dataStore: WalletSettingsDataStore,
    private val getGroupCardsUseCase: GetGroupCardsUseCase
) : WalletSettingsRepository {

    override suspend fun getTotalBalance(context: Context?) = update(
        dataStore.getTotalBalance(), context = context
    )

    /**
     * Writes nothing to the data store; it re-runs update on the given model so its cards and
     * services follow the current card groups.
     */
    override suspend fun updateTotalBalance(
        totalBalanceModel: WalletTotalBalanceModel,
        context: Context?
    ) = update(model = totalBalanceModel, context = context)

    override suspend fun getAnalytics(month: String, currency: Int): AnalyticsModel =
        dataStore.getAnalytics(month, currency)

    override suspend fun updateTotalBalanceAccountSettings(
        accountId: String,
        accountType: String,
        includeInBalance: Boolean
    ) {
        dataStore.updateTotalBalanceAccountSettings(
            accountId = accountId,
            accountType = accountType,
            includeInBalance = includeInBalance
        )
    }

    override suspend fun updateCardsSort(cardsSortData: List<Pair<String, Int>>) {
        dataStore.updateCardsSort(cardsSortData = cardsSortData)
    }

    override suspend fun updateCardSetting(show: Boolean, cards: List<Card>) {
        dataStore.updateCardSetting(show, cards)
    }

    /**
     * Output groups follow the order of calculatedCards. A calculated group is kept only when its
     * first card's hashPan matches a group in cardsModel.data, so unmatched groups are dropped and
     * old groups not in calculatedCards are not carried over.
     */
    private fun toCardsModel(
        cardsModel: CardsModel,
        calculatedCards: List<List<AdditionalCard>>,
        context: Context?
    ): CardsModel {
        val newCards = calculatedCards
            .mapNotNull { additionalCards ->
                val group =
                    cardsModel.data?.find { cardData -> cardData.hashPan == additionalCards.firstOrNull()?.hashPan }
                    ?: return@mapNotNull null
                // Groups with more than one card whose first card is a Card with product "KUN" get
                // the localized credit-card name, which becomes null when context is null. For
                // example, two such cards give that string, while one card keeps group.name.
                val cardType = if ((additionalCards.size.takeIf { size -> size > 1 }) != null) {
                    val product = (additionalCards.first() as? Card)?.product

                    if (product == "KUN") context?.getString(R.string.ws_credit_card) else group.name
                } else {
                    group.name
                }
                // Match each card to its group model first, otherwise to an existing card item
                val newCardsList = additionalCards.mapNotNull {
                    // A hashPan matching a group yields a fresh CardItem for that group. Otherwise
                    // the earlier CardItem with that hashPan is reused with its card swapped.
                    // Cards matching neither are dropped.
                    cardsModel.data?.find { data -> data.hashPan == it.hashPan }
                        ?.let { data: CardItemModel -> CardItem(it, data) }
                        ?: cardsModel.data?.flatMap { data -> data.cards.orEmpty() }
                            ?.find { cardItem -> cardItem.item.hashPan == it.hashPan }?.copy(card = it)
                }
                group.copy(name = cardType, cards = newCardsList)
            }

        return cardsModel.copy(data = newCards)
    }

    private suspend fun update(
        model: WalletTotalBalanceModel,
        context: Context?
    ): WalletTotalBalanceModel {
        // A null result and null groups are removed, so with no groups both service lists become
        // empty rather than null.
        val additionalCards = getGroupCardsUseCase(false).orEmpty().filterNotNull()
        val enemyLosses =
            arrayListOf<EnemyLossesModel>().apply {
                // A group counts only when its first element is an EnemyLossesModel, and only its
                // EnemyLossesModel entries are collected. Such entries in other groups are
                // ignored.
                additionalCards.filter { calculatedCard ->
                    calculatedCard.firstOrNull() is EnemyLossesModel
                }.forEach { calculatedCard ->
                    addAll(calculatedCard.filterIsInstance<EnemyLossesModel>())
                }
            }
        val myAutos =
            arrayListOf<MyCarModel>().apply {
                // Same rule as above, keyed on MyCarModel as the first element.
                additionalCards.filter { calculatedCard ->
                    calculatedCard.firstOrNull() is MyCarModel
                }.forEach { calculatedCard ->
                    addAll(calculatedCard.filterIsInstance<MyCarModel>())
                }
            }


        // Cards and services are replaced only when present, so a null section stays null. The
        // services lists are overwritten, not merged.
        return model.copy(
            cards = model.cards?.let {
                toCardsModel(
                    cardsModel = it,
                    calculatedCards = additionalCards,
                    context = context
                )
            },
            services = model.services?.copy(enemyLosses = enemyLosses, myCars = myAutos)
        )

    }

}
