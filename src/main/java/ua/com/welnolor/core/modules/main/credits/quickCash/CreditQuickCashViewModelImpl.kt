/*
 * Concrete view model for the quick cash credit flow. It creates one live data holder for each
 * abstract property of CreditQuickCashViewModel and implements the two EDS confirmation callbacks
 * of the base confirm view model. Plain MutableLiveData holders keep the latest value for state
 * such as limits, deals and templates. SingleLiveEvent holders carry one-shot signals. Within this
 * class, only the two callbacks write a value, and each writes to just one holder.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash

import androidx.lifecycle.MutableLiveData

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

import kotlin.Pair

import ua.com.welnolor.utils.SingleLiveEvent

class CreditQuickCashViewModelImpl(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : CreditQuickCashViewModel(confirmUseCase, edsUseCase, securityManager) {
    override val infoLiveData: MutableLiveData<HashMap<String, QuickCashInfoResponseDataModel>> = MutableLiveData()
    override val goDealLiveData: MutableLiveData<QuickCashDeal> = MutableLiveData()
    override val messageLiveData: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    override val cancelConfirmationLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val cancelLoanLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val setRegPayLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val goConfirmLiveData: MutableLiveData<QuickCashDeal> = MutableLiveData()
    override val goSuccessLiveData: MutableLiveData<QuickCashDeal> = MutableLiveData()
    override val limitLiveData: MutableLiveData<QuickCashLimit> = MutableLiveData()
    override val recalculateAllLiveData: MutableLiveData<QuickCashRecalculateModel> = MutableLiveData()
    override val confirmLoanLiveData: MutableLiveData<QuickCashConfirmLoanModel> = MutableLiveData()
    override val recalculateOneLiveData: MutableLiveData<QuickCashRecalculateModel> = MutableLiveData()
    override val getTemplateLiveData: MutableLiveData<QuickCashTemplate> = MutableLiveData()
    override val newLoanLiveData: MutableLiveData<QuickCashNewLoan> = MutableLiveData()
    override val successConfirmationLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val errorConfirmationLiveData: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * The message text is dropped, and observers only learn that the EDS confirmation succeeded.
     */
    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // orEmpty turns a null message into an empty string, so observers of this
        // SingleLiveEvent<String> always get a non-null value.
        errorConfirmationLiveData.value = message.orEmpty()
    }
}
