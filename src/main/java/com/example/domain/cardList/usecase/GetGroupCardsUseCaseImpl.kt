/*
 * Builds grouped card lists. invoke merges repository cards with additional cards, can drop hidden
 * ones, sorts by order and passes the result to checkGroupCards. That method places each item into
 * the first existing group it matches, or into a new group, and then orders the members of
 * multi-item Card and MyCarModel groups.
 */
package com.example.domain.cardList.usecase

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.additionalCards.repository.AdditionalCardsRepository
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.repository.CardListRepository

/**
 * An item with more related cards than this never joins an existing group.
 */
private const val MAX_CARD_GROUP_SIZE_NEW = 5

class GetGroupCardsUseCaseImpl(
    private val repository: CardListRepository,
    private val additionalCardsRepository: AdditionalCardsRepository
) : GetGroupCardsUseCase {

    override suspend operator fun invoke(filterHidden: Boolean): List<List<AdditionalCard>> {
        val cardsList = repository.getCardListDB()
            .let {
                if (filterHidden) {
                    it.filter { card -> !card.hidden }
                } else {
                    it
                }
            }
        val additionalList = additionalCardsRepository.getCardsDB().let {
            if (filterHidden) {
                it.filter { card -> !card.hidden }
            } else {
                it
            }
        }

        val listCards = ArrayList<AdditionalCard>().apply {
            addAll(cardsList)
            addAll(additionalList)
        }

        if (listCards.size > 1) {
            // sortBy is stable, so items with equal order keep their source order. This order
            // decides which item opens each group.
            listCards.sortBy { it.order }
        }

        // Passing false lets diia cards count toward each other's related list.
        return checkGroupCards(listCards, false)
    }

    override suspend fun checkGroupCards(
        cards: List<AdditionalCard>,
        groupCreditCards: Boolean
    ): List<List<AdditionalCard>> {
        val list = arrayListOf<MutableList<AdditionalCard>>()
        cards.forEach { curr ->
            // Cards that would share a group with the current one
            val tempList = arrayListOf<AdditionalCard>()
            // Quadratic scan that collects each card sharing curr's refContract, including curr
            // itself when it is a Card. When groupCreditCards is false, it also collects diia
            // cards if curr is one.
            cards.forEach { temp ->
                val addWhenCredit = !groupCreditCards && temp is Card &&
                        temp.partnerProduct == Card.PartnerProduct.diia_card &&
                        (curr as? Card)?.partnerProduct == Card.PartnerProduct.diia_card
                val addByRefContract = temp is Card && temp.refContract == (curr as? Card)?.refContract
                if (addWhenCredit || addByRefContract) {
                    tempList.add(temp)
                }
            }
            // Example: six Cards sharing one refContract each collect six, which is above 5, so
            // every one of them becomes a single-item group.
            val addToList = if (tempList.size <= MAX_CARD_GROUP_SIZE_NEW) {
                // Joins the first group that holds a same-refContract Card with empty cardTypeMsb,
                // a same-refContract MyCarModel, another diia card, or any PersonalFundCard. If a
                // contract's earliest card has a non-empty cardTypeMsb, later cards of that
                // contract start a separate group.
                list.firstOrNull { groupList ->
                    groupList.any { groupCurr ->
                        val defaultCard = curr is Card && groupCurr is Card &&
                                groupCurr.refContract == curr.refContract && groupCurr.cardTypeMsb.isEmpty()
                        val additionalCard = curr is MyCarModel && groupCurr is MyCarModel &&
                                groupCurr.refContract == curr.refContract
                        val diiCard = curr is Card && curr.partnerProduct == Card.PartnerProduct.diia_card &&
                                groupCurr is Card && groupCurr.partnerProduct == Card.PartnerProduct.diia_card
                        val fundCard = curr is PersonalFundCard && groupCurr is PersonalFundCard
                        val copyCard = diiCard || fundCard
                        defaultCard || additionalCard || copyCard
                    }
                }
            } else {
                null
            }
            if (addToList != null) {
                addToList.add(curr)
            } else {
                list.add(mutableListOf(curr))
            }
        }

        // Read once and reused for every MyCarModel group.
        val attachedCarCardInPage = repository.getAttachedCarCardInPage()
        list.forEach {
            if (it.size > 1) {
                if (it.first() is Card) {
                    // Rebuilds the group in place from its Card members. Diia cards are ordered by
                    // diiaSubOrder and others by cardGroupOrder, with ties keeping their order.
                    val copyAdditionalCards = it.mapNotNull { cardIt -> (cardIt as? Card) }
                    it.clear()
                    copyAdditionalCards
                        .sortedBy { groupCard ->
                            if (groupCard.partnerProduct == Card.PartnerProduct.diia_card) {
                                groupCard.diiaSubOrder
                            } else {
                                groupCard.cardGroupOrder()
                            }
                        }
                        .forEach { item ->
                            it.add(item)
                        }
                }
                if (it.first() is MyCarModel && it.size > 1) {
                    // Members that are not MyCarModel sort with key 0.
                    it.sortBy { groupCard -> (groupCard as? MyCarModel)?.carGroupOrder(attachedCarCardInPage) ?: 0 }
                }
            }
        }

        return list
    }
}
