/*
 * Callback passing each received card list to the fragment's initCardPageItem to build its page
 * items.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import com.example.domain.cardList.model.Card

internal class CardListHandler(private val fragment: DemoCardFragment) : (List<Card>) -> Unit {

    override fun invoke(value: List<Card>) {
        fragment.initCardPageItem(value)
    }
}
