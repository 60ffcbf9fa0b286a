/*
 * Declares callbacks for reloading the wallet's cards, pages, balances and transactions, and for
 * driving its scrolling, motion transitions and which action buttons are shown.
 */
package ua.com.welnolor.core.modules.main.wallet.walletListeners

import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.main.wallet.WalletFragmentNew

interface UpdateWalletListener {
    fun updateCardList()
    fun updatePages()
    fun getCommunicationsCounter()

    fun refreshBalance(card: Card, fromPush: Boolean?)
    /**
     * Fund variants identify the account by hashPan, plus pan for the balance, instead of taking a
     * Card.
     */
    fun refreshFundBalance(hashPan: String, pan: String, fromPush: Boolean?)
    fun updateTransactions(card: Card)
    fun updateFundTransactions(hashPan: String)

    fun enableScroll(isEnable: Boolean)
    fun setCardViewState(viewState: WalletFragmentNew.ViewState, cardCount: Int, position: Int)
    fun onScrollUpClicked()
    /**
     * The scroll position and delta are handed over, and the implementation decides what the
     * returned Boolean means.
     */
    fun onStatementsScrolled(position: Int, dy: Int) : Boolean

    fun setTransition(expand: Boolean)
    fun setEnabledMotion(isEnable: Boolean)

    fun setOpenChooseCard(isNeedOpenChooseCard: Boolean)
    fun goToCard(card: AdditionalCard)
    fun showSpendingAnalyticAndFilterButton(
        isShowSpendingAnalytic: Boolean,
        isShowFilter: Boolean,
        isShowOpenNewCard: Boolean,
        isShowBanner: Boolean,
    )
}
