package com.example.domain.cardList.usecase

import com.example.domain.cardList.model.AdditionalCard

/**
 * Neither the outer list nor any group is null.
 */
interface GetGroupCardsUseCase {
    suspend operator fun invoke(filterHidden: Boolean): List<List<AdditionalCard>>

    suspend fun checkGroupCards(cards: List<AdditionalCard>, groupCreditCards: Boolean): List<List<AdditionalCard>>
}

/**
 * Four-digit year, then two-digit month and day. MM means month; lowercase mm would mean minutes.
 */
const val DATE_FORMAT = "yyyy-MM-dd"
