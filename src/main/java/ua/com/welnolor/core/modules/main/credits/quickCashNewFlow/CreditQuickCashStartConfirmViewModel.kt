/*
 * Declares the abstract view-model contract for the quick cash confirmation flow. It extends
 * BaseConfirmViewModel and passes the confirm, EDS and security dependencies straight through.
 * Nothing here has a body: a subclass supplies every field and method. Screens call the input
 * methods (amount validation, recalculation, start and cancel of the loan, document generation)
 * and observe the matching outputs.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.base.BaseMessageModel
import com.example.domain.business.fop.model.CancelFopModel
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.loans.model.CardLoanModelResponseModel
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.NewSchemeLoanModelResponseModel
import com.example.domain.loans.model.RecalculateModelResponseModel
import com.example.domain.loans.model.StartConfirmModelResponseModel
import com.example.domain.tools.models.ToolsInfoUrls
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class CreditQuickCashStartConfirmViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager){
    /**
     * A plain String, not LiveData, so callers read it directly instead of observing it.
     */
    abstract val credDorUrlForLoan: String
    /**
     * Results of requests are typed SingleLiveEvent, while display values such as term and
     * commission are plain LiveData.
     */
    abstract val startConfirmationLiveData: SingleLiveEvent<StartConfirmModelResponseModel>
    abstract val enableNextButtonLiveData: LiveData<Boolean>
    abstract val progressLiveData: LiveData<String>
    abstract val minMaxLimitLiveData: LiveData<String>
    abstract val colorAfterValidate: LiveData<Int>
    abstract val schemeLoanLiveData: LiveData<NewSchemeLoanModelResponseModel>
    abstract val getFastCashLoansLiveData: LiveData<FastCashModelResponseModel>
    abstract val srokLiveData: LiveData<String>
    abstract val amountLiveData: SingleLiveEvent<String>
    abstract val commissionLiveData: LiveData<String>
    abstract val recalculateLiveData: SingleLiveEvent<RecalculateModelResponseModel>
    abstract val messageErrorLiveData: LiveData<BaseMessageModel>
    abstract val cancelConfirmationLiveData: SingleLiveEvent<CancelFopModel>
    abstract val successConfirmationLiveData: SingleLiveEvent<ConfirmLoanModelResponseModel>
    abstract val errorConfirmationEdsLiveData: SingleLiveEvent<String>
    abstract val infoLiveData: LiveData<ToolsInfoUrls>
    abstract val cancelFastCashLiveData: SingleLiveEvent<Unit>
    abstract val genDocLiveData: SingleLiveEvent<String>
    /**
     * Exposed as MutableLiveData, so any holder of the view model can write the selected card, not
     * just observe it.
     */
    abstract val selectedFromCard: MutableLiveData<Card>

    /**
     * These setters share names with the outputs above (colour, progress, limit, term,
     * commission). The contract does not link them; a subclass decides whether each setter feeds
     * its namesake.
     */
    abstract fun setColorAfterValidate(color: Int)
    abstract fun setStartConfirmModel(model: FastCashModelResponseModel)
    abstract fun setCommission(withCurrency: String)
    abstract fun validateAmount(amount: String)
    abstract fun getLoansFastCash(topUp: Boolean)
    abstract fun getInfo()
    abstract fun setProgress(progress: String)
    abstract fun setMinMaxLimit(limit: String)
    abstract fun setSrok(srok: String)
    /**
     * Accepts null even though schemeLoanLiveData is typed with a non-null model.
     */
    abstract fun setScheme(scheme: NewSchemeLoanModelResponseModel?)
    /**
     * Amount, order id and term travel as strings; virtCardFlag is the only typed option.
     */
    abstract fun startConfirm(amount: String, hashPan: String, orderId: String, term: String, virtCardFlag: Boolean)
    abstract fun recalculateFastCash(orderId: String, term: String, amount: String)
    /**
     * Takes the same parameters as recalculateFastCash; the contract leaves the difference to the
     * implementation.
     */
    abstract fun recalculateAfterChange(orderId: String, term: String, amount: String)
    abstract fun cancelLoan(loanId: String)
    abstract fun enableNextButton(enabled: Boolean)
    abstract fun selectFromCard(fragmentManager: FragmentManager, cards: List<CardLoanModelResponseModel>)
    abstract fun genDoc(orderId: String, term: String, amount: String)
}
