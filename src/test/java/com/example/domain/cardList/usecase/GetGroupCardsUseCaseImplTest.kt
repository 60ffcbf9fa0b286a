package com.example.domain.cardList.usecase

import com.example.domain.additionalCards.repository.AdditionalCardsRepository
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import com.example.domain.cardList.repository.CardListRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Grouping of the wallet's cards: cards of one contract form one group, led by the card type with
 * the lowest rank.
 */
class GetGroupCardsUseCaseImplTest {

    @Test
    fun cardsOfOneContractShareAGroupSortedByCardType() = runBlocking {
        val credit = card("c1", order = 1, refContract = "A", cardTypeId = 96)
        val other = card("o1", order = 2, refContract = "B", cardTypeId = 85)
        val main = card("m1", order = 3, refContract = "A", cardTypeId = 85)

        val groups = useCase(listOf(credit, other, main))(filterHidden = false)

        assertEquals(listOf(listOf("m1", "c1"), listOf("o1")), groups.hashPans())
    }

    @Test
    fun hiddenCardsAreLeftOutOnlyWhenAsked() = runBlocking {
        val shown = card("s1", order = 1, refContract = "A")
        val hidden = card("h1", order = 2, refContract = "B", hidden = true)

        assertEquals(listOf(listOf("s1")), useCase(listOf(shown, hidden))(filterHidden = true).hashPans())
        assertEquals(listOf(listOf("s1"), listOf("h1")), useCase(listOf(shown, hidden))(filterHidden = false).hashPans())
    }

    @Test
    fun moreThanFiveCardsOfOneContractAreNotGrouped() = runBlocking {
        val cards = (1..6).map { card("p$it", order = it, refContract = "A") }

        assertEquals(6, useCase(cards)(filterHidden = false)!!.size)
    }

    private fun List<List<AdditionalCard>?>?.hashPans() = this!!.map { group -> group!!.map { it.hashPan } }

    private fun useCase(cards: List<Card>) = GetGroupCardsUseCaseImpl(
        fake<CardListRepository> { name ->
            when (name) {
                "getCardListDB" -> cards
                "getAttachedCarCardInPage" -> ""
                else -> error(name)
            }
        },
        fake<AdditionalCardsRepository> { name ->
            if (name == "getCardsDB") emptyList<AdditionalCard>() else error(name)
        }
    )

    /**
     * A repository answering by method name; a suspend method gets its value back at once, so it
     * never suspends.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun card(
        hashPan: String,
        order: Int,
        refContract: String,
        cardTypeId: Int = 85,
        hidden: Boolean = false,
    ) = Card(
        hashPan, hashPan, order, CardDesign("", null, null, null, null, null, null, null), hidden,
        "", 0.0, 0.0, 0.0, cardTypeId, false, 0, "UAH", "980", 0.0, null, "", null, hashPan,
        false, false, 0.0, null, "", "", "", "", true, "", true, refContract, null, "", "",
        null, "", null, false, null, null, null, "", null, null, null, null, null, null, null,
        null, Card.CardType.MASTERCARD, null
    )
}
