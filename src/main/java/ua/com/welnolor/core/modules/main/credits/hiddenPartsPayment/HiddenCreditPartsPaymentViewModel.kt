/*
 * Abstract view-model contract for the hidden part-payment flow, built on the base confirm view
 * model and its confirm, EDS and security dependencies. Callers start work through the four
 * order-based methods and observe results through the LiveData members. Errors have their own
 * Throwable stream, and confirmation success has a String stream.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import androidx.lifecycle.LiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class HiddenCreditPartsPaymentViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract val startConfirmLiveData: LiveData<HiddenPartsPaymentNewModel>
    abstract val getDocumentLiveData: LiveData<HiddenPartsPaymentNewModel>
    abstract val confirmLoanLiveData: LiveData<HiddenPartsPaymentNewModel>
    abstract val cancelLoanLiveData: LiveData<HiddenPartsPaymentNewModel>
    abstract val confirmSuccessLiveData: LiveData<String>
    abstract val errorLiveData: LiveData<Throwable>
    abstract fun startConfirm(orderId: String, terms: NewSchemaPartPaymentsModel)
    /**
     * HiddenCreditPartsSuccessFragment observes the model this produces and opens a preview of its
     * shortUrl when one is present.
     */
    abstract fun getDocument(orderId: String, terms: NewSchemaPartPaymentsModel, docType: String)
    abstract fun cancelPartPayment(orderId: String)
    /**
     * Unlike startConfirm and getDocument, this call also takes a confirmRef besides the order id
     * and terms.
     */
    abstract fun confirmLoan(orderId: String, terms: NewSchemaPartPaymentsModel, confirmRef: String)
}
