/*
 * Single-method callback that passes the affected Card to its implementer.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

import com.example.domain.cardList.model.Card

interface ChangeBalanceListener {
    fun onBalanceChanged(card: Card)
}
