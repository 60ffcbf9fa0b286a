/*
 * Abstract contract for wallet settings: exposes Compose MutableState holders for card PANs, a CVV
 * and the back layer, plus commands for loading PANs and CVVs, totaling balances, showing, hiding
 * and reordering cards, and recording layer and status bar changes. It adds no behaviour beyond
 * BaseViewModel.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import androidx.compose.runtime.MutableState
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.commonwallet.model.CardCvvModel
import com.example.domain.tools.models.CardPan
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsState

abstract class WalletSettingsViewModel : BaseViewModel() {
    abstract val cardPansState: MutableState<List<CardPan>>
    abstract fun calculateTotalBalance(currency: String)
    abstract val cardCvvState: MutableState<CardCvvModel?>
    abstract val isBackLayerVisible: MutableState<Boolean>
    abstract fun onLayerChanged(isBackLayerVisible: Boolean)
    abstract fun updateCardsSort()
    abstract fun setStatusBarHeight(statusBarHeight: Int)
    abstract val walletSettingsState: WalletSettingsState
    abstract fun updateTotalBalanceAccountSettings(
        accountId: String,
        accountType: String,
        includeInBalance: Boolean,
    )
    abstract fun getAnalytics(page: Int)

    abstract fun getCvvNew(hashPan: String)

    abstract fun loadPans(cards: List<AdditionalCard>)

    abstract fun updateCardSetting(
        show: Boolean,
        cards: List<AdditionalCard>,
    )

    /**
     * Visible and hidden products come as two lists, so one call gives the full new order of both
     * groups.
     */
    abstract fun reorderableCards(
        visibleCards: List<WalletProducts>,
        hiddenCards: List<WalletProducts>,
    )
}
