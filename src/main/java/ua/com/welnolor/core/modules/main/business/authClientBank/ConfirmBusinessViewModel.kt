/*
 * Defines the contract for the business confirmation screen's view model on top of the shared
 * confirm base, which receives the confirm, EDS and security dependencies. Subclasses expose
 * results as observable streams: the available card account, the confirmation info, success, error
 * and cancellation. The three abstract actions load accounts, sign tickets and report a chosen
 * result.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank

import androidx.lifecycle.LiveData

import com.example.domain.business.fop.model.CancelFopModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.signing_screen.GetInfoConfirmModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.data.security.manager.SecurityManager

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class ConfirmBusinessViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager

) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract val navigateToSuccessLiveData: LiveData<Unit>
    /**
     * Unlike most streams here, this is typed as SingleLiveEvent.
     */
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val cardAccountLiveData: LiveData<CardAndAccountModel>
    abstract val cancelOpenFop: LiveData<CancelFopModel>
    abstract val infoConfirmResultLiveData: LiveData<GetInfoConfirmModel>
    /**
     * Also typed as SingleLiveEvent.
     */
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val successResultLiveData: LiveData<SigningScreenResultType>
    /**
     * Callers that omit showResultScreen get false, so the result screen is opt-in.
     */
    abstract fun setResult(ref: String, type: SigningScreenResultType, showResultScreen: Boolean = false)
    abstract fun availableCardsAndAccounts()
    /**
     * Takes two separate references, the confirmation ref and a ref key, both as plain strings.
     */
    abstract fun signAllTickets(confirmRef: String, refKey: String)
}
