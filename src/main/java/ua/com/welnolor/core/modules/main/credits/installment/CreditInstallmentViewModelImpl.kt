/*
 * Drives the installment-credit screens by calling the installment, loans and card-statement use
 * cases and publishing each result into a LiveData field that the UI observes. Two calling styles
 * sit side by side: some methods hand a use-case stream to the inherited consumeOn (or getInfo)
 * helper, and others run a suspend call in viewModelScope under a CoroutineExceptionHandler that
 * ends progress and reports network errors. Several fields are shared between methods:
 * cancelLiveData is written by both cancel methods, sendTransactionslLiveData by both
 * sendTransactions(ArrayList) and sendAmount, and infoToolsLiveData by both info-page loaders. The
 * EDS confirmation callbacks from the base class are turned into one-shot success and error
 * events.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import androidx.lifecycle.MutableLiveData
import com.example.domain.loans.model.ConfirmInstallmentTransModel
import com.example.domain.loans.usecase.LoansUseCase
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersViewModelImpl
import ua.com.welnolor.apcore.CoreManager
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.GetInfoInstallmentModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.StartConfirmInstallmentModel
import com.example.domain.loans.usecase.InstallmentUseCase
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls
import java.util.ArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.credits.model.CreditItemData
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * The confirm, EDS and security dependencies go straight to the base CreditInstallmentViewModel,
 * and this class calls only the three use cases.
 */
class CreditInstallmentViewModelImpl(private val useCase: InstallmentUseCase,
                                     internal val loansUseCase: LoansUseCase,
                                     internal val cardStatementUseCase: CardStatementUseCase,
                                     confirmUseCase: ConfirmUseCase,
                                     edsUseCase: EdsUseCase,
                                     securityManager: SecurityManager) : CreditInstallmentViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Filled only by getLimit. Its sibling infoModelLiveData is filled only by getInfo(type,
     * isVygoda).
     */
    override val limitModelLiveData: MutableLiveData<InstallmentLimitModel> = MutableLiveData()
    override val infoModelLiveData: MutableLiveData<InstallmentInfoModel> = MutableLiveData()

    override val termsLiveData: MutableLiveData<InstallmentLimitModel> = MutableLiveData()
    override val newLoanLiveData: MutableLiveData<InstallmentLimitModel> = MutableLiveData()
    override val docsLiveData: MutableLiveData<String> = MutableLiveData()
    override val cancelLiveData: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Receives the stream result of sendTransactions(type, idsTran, promo), which is kept apart
     * from sendTransactionslLiveData, the field the coroutine-based send calls fill.
     */
    override val sendTransactionModelLiveData: MutableLiveData<InstallmentLimitModel> = MutableLiveData()
    /**
     * Both sendTransactions(ArrayList) and sendAmount write here with the same model type, so an
     * observer cannot tell which call produced a given value.
     */
    override val sendTransactionslLiveData = MutableLiveData<SendTransactionsModel>()
    override val infoLiveData = MutableLiveData<GetInfoInstallmentModel>()

    override val startInstallmentConfirmLiveData: MutableLiveData<StartConfirmInstallmentModel> = MutableLiveData()
    override val succesInstallmentConfirmLiveData: MutableLiveData<ConfirmInstallmentTransModel> = MutableLiveData()

    override val startConfirmModelLiveData: MutableLiveData<InstallmentLimitModel> = MutableLiveData()
    override val confirmLoanModelLiveData: MutableLiveData<InstallmentLimitModel> = MutableLiveData()

    override val buttonsLiveData: MutableLiveData<List<CreditItemData>> = MutableLiveData()
    override val getTransactionDictionaryLiveData: MutableLiveData<GetTransactionDictionaryModel> = MutableLiveData()

    override val successConfirmationLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val errorConfirmationLiveData: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Shared by getInfoVygoda and getInfo(). Each stamps its own ToolsInfoType onto the model, so
     * observers read infoType to tell the two pages apart.
     */
    override val infoToolsLiveData: MutableLiveData<ToolsInfoUrls> = MutableLiveData()

    /**
     * The message is ignored, and success is signalled as a bare Unit event.
     */
    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message becomes an empty string, so observers always receive a non-null String.
        errorConfirmationLiveData.value = message ?: ""
    }

    override fun getLimit(type: String) {
        // The type string is passed through unchanged, and the stream result is delivered to
        // limitModelLiveData.
        useCase.getLimit(type).consumeOn(limitModelLiveData)
    }

    override fun cancelInstallment(ref: String?) {
        // On failure: stop the progress, check the connection and report the error
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            // cancelLiveData is set only after the suspend call returns normally. If it throws,
            // the exception handler runs instead and no cancel event is emitted.
            loansUseCase.cancelInstallment(ref)
            cancelLiveData.value = Unit
        }
    }

    override fun getInfoVygoda() {
        // The map step sets infoType on the returned model before consumeOn delivers it with a
        // progress indicator. The session id here comes from SessionData, while the coroutine
        // methods read it from sharedPreferProvider.
        loansUseCase.getInfoAbout(ToolsInfoType.CREDIT_VYGODA, CoreManager.getLanguage(), SessionData.sid).map { it.apply { this.infoType = ToolsInfoType.CREDIT_VYGODA } }.consumeOn(infoToolsLiveData, showProgress = true)
    }

    override fun sendTransactions(transIds: ArrayList<String>) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            // Sends the language and session id together with the transaction ids. The returned
            // model overwrites whatever sendAmount last posted to the same field.
            sendTransactionslLiveData.value = loansUseCase.sendTransactions(CoreManager.getLanguage(), sharedPreferProvider.getSid(), transIds)
        }
    }

    override fun sendAmount(amount: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            // Only the amount string is passed, with no language or session id, unlike
            // sendTransactions.
            sendTransactionslLiveData.value = loansUseCase.sendAmount(amount)
        }
    }

    override fun getTransactionDictionary() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            // Asks for the dictionary section named by the filters screen's CATEGORIES action
            // value, so this screen sees the same categories as the wallet filters.
            getTransactionDictionaryLiveData.value = cardStatementUseCase.getTransactionDictionary(FiltersViewModelImpl.TransactionAction.CATEGORIES.value)
        }
    }

    override fun getInfoInstallment() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            // Loads the general installment info with the current language and the stored session
            // id.
            infoLiveData.value = loansUseCase.getInfo(CoreManager.getLanguage(), sharedPreferProvider.getSid())
        }
    }

    override fun getInfo() {
        loansUseCase.getInfoAbout(ToolsInfoType.INSTALLMENT, CoreManager.getLanguage(), SessionData.sid).map { it.apply { this.infoType = ToolsInfoType.INSTALLMENT } }.consumeOn(infoToolsLiveData, showProgress = true)
    }

    override fun startInstallmentConfirm(shCode: String, contractType: String, ref: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            // Opens an installment confirmation and publishes the returned model.
            // successInstallmentConfirm later takes shCode, contractType and ref again as separate
            // arguments.
            startInstallmentConfirmLiveData.value = loansUseCase.startInstallmentConfirm(CoreManager.getLanguage(), sharedPreferProvider.getSid(), shCode, contractType, ref)
        }
    }

    override fun successInstallmentConfirm(tiket: String, ref: String, contractType: String, confirmRef: String, datePayment: String, shCode: String, docs: List<DocModel>?, panMask: String?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            // Passes every argument through unchanged after the language and session id. docs and
            // panMask may be null, and the use case receives them as they are.
            succesInstallmentConfirmLiveData.value = loansUseCase.installmentSuccesConfirm(CoreManager.getLanguage(), sharedPreferProvider.getSid(), tiket, ref, contractType, confirmRef, datePayment, shCode, docs, panMask)
        }
    }

    override fun getInfo(type: String, isVygoda: Boolean) {
        useCase.getInfo(type, isVygoda).consumeOn(infoModelLiveData)
    }

    override fun sendTransactions(type: String, idsTran: List<String>, promo: PartnerType?, doOnError: (throwable: Throwable) -> Unit) {
        // A null promo sends a null partner type. doOnError goes to consumeOn along with the
        // target field, so the caller receives stream errors.
        useCase.sendTransactions(type, idsTran, promo?.type).consumeOn(sendTransactionModelLiveData, doOnError)
    }

    override fun cancelLoan(ref: String?) {
        // Writes to the same cancelLiveData as cancelInstallment, so an observer of cancel events
        // cannot tell which path triggered it.
        useCase.cancelLoan(ref).consumeOn(cancelLiveData)
    }

    override fun startConfirmationNew(shCode: String, ref: String, amount: String) {
        // Uses the inherited getInfo helper with a callback instead of consumeOn. postValue queues
        // the update onto the main thread, so the callback may run on any thread.
        useCase.startConfirmation(shCode, ref, amount).getInfo({
            startConfirmModelLiveData.postValue(it)
        })
    }

    override fun confirmationLoan(shCode: String?, ref: String?, confirmRef: String?, amount: String?, tiket: String?, docs: List<DocModel>?) {
        useCase.confirmationLoan(shCode, ref, confirmRef, amount, tiket, docs).consumeOn(confirmLoanModelLiveData)
    }

    override fun getTerms(type: String, amount: String?, partner: PartnerType?) {
        // The partner enum is reduced to its wire string. For example, EPICENTR is sent as
        // "epicentr", and a null partner sends null.
        useCase.getTerms(type, amount, partner?.type).consumeOn(termsLiveData)
    }

    override fun newLoan(type: String, amount: String, srok: String, partner: PartnerType?) {
        // srok is forwarded unchanged together with the amount and the partner's type string, and
        // the result goes to newLoanLiveData.
        useCase.newLoan(type, amount, srok, partner?.type).consumeOn(newLoanLiveData)
    }

    override fun getDocs(type: String, amount: String, srok: String) {
        // The docs result is a plain String published to docsLiveData.
        useCase.getDocs(type, amount, srok).consumeOn(docsLiveData)
    }

    override fun startConfirmation(type: String, shCode: String, ref: String, partner: PartnerType?) {
    }
}
