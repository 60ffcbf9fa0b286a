/*
 * Defines the demo wallet screen's state as three read-only LiveData streams (wallet buttons,
 * fast-access buttons and cards) plus three loading calls. getButtons accepts a null
 * AdditionalCard, so implementations must build the buttons even when no card is chosen.
 */
package ua.com.welnolor.core.modules.demo.wallet

import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.AdditionalCard
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.wallet.models.WalletButton

abstract class DemoWalletViewModel : BaseViewModel() {

    abstract val walletButtonsLiveData: LiveData<MutableList<WalletButton>>
    abstract val fastAccessLiveData: LiveData<List<FastAccessButton>>
    abstract val cardsLiveData: LiveData<List<AdditionalCard>>

    abstract fun getButtons(additionalCard: AdditionalCard?)
    abstract fun getFastAccess()
    abstract fun getCards()

}
