/*
 * Contract for the print-progress view model: sendActivatePlatinum starts activation for a card
 * id, and result publishes the outcome for the fragment.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress

import androidx.lifecycle.LiveData
import com.example.domain.card_reissure.model.SendActivatePlatinumModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class PremiumCardPrintProgressViewModel : BaseViewModel() {
    abstract val result: LiveData<SendActivatePlatinumModel>
    abstract fun sendActivatePlatinum(cardId: String?)
}
