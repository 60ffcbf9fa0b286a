/*
 * Defines the observable contract a quick-cash view model must expose, on top of the confirmation
 * flow inherited from BaseConfirmViewModel. The three constructor dependencies are passed straight
 * to that base class. Screens observe the plain LiveData streams for state such as limits,
 * templates, deals and recalculations, and the SingleLiveEvent streams for one-off signals. The
 * credit quick-cash fragment reads only newLoanLiveData and infoLiveData.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash

import androidx.lifecycle.LiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.quickcash.QuickCashNewLoan
import com.example.domain.quickcash.QuickCashTemplate
import com.example.domain.quickcash.model.QuickCashConfirmLoanModel
import com.example.domain.quickcash.model.QuickCashDeal
import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel
import com.example.domain.quickcash.model.QuickCashLimit
import com.example.domain.quickcash.model.QuickCashRecalculateModel

import java.util.HashMap

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class CreditQuickCashViewModel(

    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract val messageLiveData: LiveData<Pair<Boolean, String>>
    abstract val limitLiveData: LiveData<QuickCashLimit>
    abstract val getTemplateLiveData: LiveData<QuickCashTemplate>
    abstract val newLoanLiveData: LiveData<QuickCashNewLoan>
    abstract val goConfirmLiveData: LiveData<QuickCashDeal>
    abstract val infoLiveData: LiveData<HashMap<String, QuickCashInfoResponseDataModel>>
    abstract val confirmLoanLiveData: LiveData<QuickCashConfirmLoanModel>
    /**
     * Cancellation, confirmation results and regular-payment signals are typed as SingleLiveEvent
     * rather than LiveData. They represent one-off events rather than state to re-render.
     */
    abstract val cancelLoanLiveData: SingleLiveEvent<Unit>
    abstract val goDealLiveData: LiveData<QuickCashDeal>
    abstract val goSuccessLiveData: LiveData<QuickCashDeal>
    abstract val recalculateAllLiveData: LiveData<QuickCashRecalculateModel>
    abstract val recalculateOneLiveData: LiveData<QuickCashRecalculateModel>
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val cancelConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val setRegPayLiveData: SingleLiveEvent<Unit>
}
