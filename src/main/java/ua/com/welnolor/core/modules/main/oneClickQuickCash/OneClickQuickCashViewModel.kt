/*
 * Defines what the one-click quick cash screen can observe and request, on top of the confirmation
 * and EDS support inherited from BaseConfirmViewModel. Each request method takes its inputs as
 * plain values, mostly strings plus a Long requestId, and reports its result through the matching
 * LiveData instead of returning it. EDS confirmation outcomes come back through the two
 * SingleLiveEvent fields. getCards is the only member that returns a value directly.
 */
package ua.com.welnolor.core.modules.main.oneClickQuickCash

import androidx.lifecycle.LiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel
import com.example.domain.tools.models.ToolsLogin

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class OneClickQuickCashViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract val signingScreenLiveData: LiveData<OneClickQuickCashModel>
    abstract val templateLiveData: LiveData<TemplateQuickCashModel>
    abstract val stateLiveData: LiveData<ConfirmQuickCashModel>
    abstract val validateLiveData: LiveData<BaseConfirm>
    /**
     * SingleLiveEvent is used so that each confirmation result is delivered once, rather than
     * replayed like the other LiveData fields.
     */
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val userInfoLiveData: LiveData<ToolsLogin>

    abstract fun getSigningScreen(key: String)

    abstract fun getTemplate(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long,
    )

    abstract fun validateLoan(
        limit: String,
        cardNumber: String,
        cardId: String,
        recalcAll: Boolean = false,
        term: String,
        requestId: Long,
    )

    abstract fun confirmLoan(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long,
        confirmRef: String,
    )

    abstract fun changeLoanOneClick(requestId: Long)

    abstract fun cancelLoanOneClick(requestId: Long)

    abstract fun getUserInfo()

    /**
     * Synchronous lookup that returns the matching cards directly instead of through LiveData.
     */
    abstract fun getCards(hashPan: String): List<Card>

    abstract fun updateCardList()
}
