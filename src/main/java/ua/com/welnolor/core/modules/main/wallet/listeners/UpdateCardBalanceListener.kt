/*
 * Parameterless callback that asks its implementer to refresh a card balance.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

interface UpdateCardBalanceListener {
    fun updateBalance()
}
