package com.example.domain.cardList.usecase

import com.example.domain.cardList.model.AdditionalCard

/**
 * The implementation never returns null, either for the outer list or for a group, despite this
 * signature.
 */
interface GetGroupCardsUseCase {
    suspend operator fun invoke(filterHidden: Boolean): List<List<AdditionalCard>?>?

    suspend fun checkGroupCards(cards: List<AdditionalCard>, groupCreditCards: Boolean): List<List<AdditionalCard>>
}
