/*
 * Declares the view model contract for the installment credit screens on top of the confirm base
 * view model, whose use cases and security manager it passes straight through. Request functions
 * (info, limits, terms, documents, new loans, transactions, start, confirm and cancel) return
 * nothing, and the abstract LiveData properties are the channels through which results can be
 * published. Two confirmation outcomes are typed as SingleLiveEvent rather than plain LiveData.
 * The pairing of each function with the property it fills is left to the concrete subclass.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.loans.model.ConfirmInstallmentTransModel
import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.GetInfoInstallmentModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.StartConfirmInstallmentModel
import com.example.domain.tools.models.ToolsInfoUrls
import java.util.ArrayList
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.credits.model.CreditItemData
import ua.com.welnolor.utils.SingleLiveEvent

abstract class CreditInstallmentViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    /**
     * Several properties share the type LiveData<InstallmentLimitModel>, so observers must pick
     * the one matching the request made.
     */
    abstract val buttonsLiveData: LiveData<List<CreditItemData>>
    abstract val infoLiveData: LiveData<GetInfoInstallmentModel>
    /**
     * Success and error confirmation outcomes are SingleLiveEvent, separate from the plain
     * LiveData used for cancelLiveData.
     */
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val cancelLiveData: LiveData<Unit>
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val confirmLoanModelLiveData: LiveData<InstallmentLimitModel>

    abstract val succesInstallmentConfirmLiveData: LiveData<ConfirmInstallmentTransModel>

    abstract val docsLiveData: LiveData<String>

    /**
     * Overloaded with getInfo(type, isVygoda); a call with one String resolves to the
     * two-parameter form with isVygoda false.
     */
    abstract fun getInfo()
    abstract fun getDocs(type: String, amount: String, srok: String)

    /**
     * The default for isVygoda is declared here and applies to every override, which cannot
     * redeclare it.
     */
    abstract fun getInfo(type: String, isVygoda: Boolean = false)

    abstract fun getInfoVygoda()

    abstract fun getLimit(type: String)
    abstract val limitModelLiveData: LiveData<InstallmentLimitModel>
    /**
     * Every parameter is nullable, so implementations must handle any of them being absent.
     */
    abstract fun confirmationLoan(
        shCode: String?,
        ref: String?,
        confirmRef: String?,
        amount: String?,
        tiket: String?,
        docs: List<DocModel>?
    )

    abstract fun cancelLoan(ref: String?)


    /**
     * A null amount or partner is accepted; results are exposed as InstallmentLimitModel through
     * termsLiveData.
     */
    abstract fun getTerms(type: String, amount: String?, partner: PartnerType?)
    abstract val termsLiveData: LiveData<InstallmentLimitModel>

    abstract fun startConfirmation(type: String, shCode: String, ref: String, partner: PartnerType?)
    abstract fun startConfirmationNew(shCode: String, ref: String, amount: String)
    abstract fun cancelInstallment(ref: String?)
    abstract fun sendAmount(amount: String)

    abstract val newLoanLiveData: LiveData<InstallmentLimitModel>
    abstract val infoModelLiveData: LiveData<InstallmentInfoModel>
    abstract fun newLoan(type: String, amount: String, srok: String, partner: PartnerType?)
    abstract val sendTransactionslLiveData: LiveData<SendTransactionsModel>
    abstract val sendTransactionModelLiveData: LiveData<InstallmentLimitModel>
    abstract val startConfirmModelLiveData: LiveData<InstallmentLimitModel>
    abstract val startInstallmentConfirmLiveData: LiveData<StartConfirmInstallmentModel>
    abstract fun sendTransactions(transIds: ArrayList<String>)
    /**
     * Unlike the ArrayList overload, this one takes an error callback, so failures reach the
     * caller directly. promo defaults to null for all overrides.
     */
    abstract fun sendTransactions(type: String, idsTran: List<String>, promo: PartnerType? = null, doOnError: (Throwable) -> Unit)
    abstract val infoToolsLiveData: LiveData<ToolsInfoUrls>
    /**
     * All identifiers here are required strings; only docs and panMask may be null.
     */
    abstract fun successInstallmentConfirm(
        tiket: String,
        ref: String,
        contractType: String,
        confirmRef: String,
        datePayment: String,
        shCode: String,
        docs: List<DocModel>?,
        panMask: String?
    )

    /**
     * Takes contractType, which startConfirmation and startConfirmationNew do not.
     */
    abstract fun startInstallmentConfirm(shCode: String, contractType: String, ref: String)
    abstract fun getInfoInstallment()
    abstract fun getTransactionDictionary()
    abstract val getTransactionDictionaryLiveData: LiveData<GetTransactionDictionaryModel>
}
