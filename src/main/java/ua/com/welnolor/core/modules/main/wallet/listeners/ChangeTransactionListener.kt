/*
 * Single-method callback that passes a Card to its implementer when transactions change.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

import com.example.domain.cardList.model.Card

interface ChangeTransactionListener {
    fun onTransactionChanged(card: Card)
}
