/*
 * Contract that a hosting screen implements so wallet code can drive tab navigation, wallet and
 * settings expansion and height, and badge removal, and can read the current transition progress.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

import com.example.domain.cardList.model.AdditionalCard
import ua.com.welnolor.core.models.NavigationItem

interface MainEnvironmentListener {
    fun goTabScreen(item: NavigationItem)
    fun setCardIndex(cardIndex: Int)
    fun setWalletTransition(expand: Boolean)
    fun setWalletSettingTransition(expand: Boolean)
    fun walletChangeHeight(percent: Float)
    fun walletSettingsChangeHeight(percent: Float)
    fun removeBadgeFromItem(navItem: NavigationItem)
    fun returnToFragment()
    fun goToWallet()
    /**
     * Overload of goToWallet that targets one specific AdditionalCard.
     */
    fun goToWallet(card: AdditionalCard)
    fun goToWalletSettings()
    fun initTabs(cards: List<List<AdditionalCard>>)

    val currentTransitionPercent: Float
}
