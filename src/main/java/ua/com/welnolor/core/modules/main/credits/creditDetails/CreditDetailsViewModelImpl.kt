/*
 * Loads loan data for one credit's detail screen through LoansUseCase and hands each result to the
 * screen as a LiveData value, builds that screen's list of action buttons, and opens a card
 * picker. Every network method follows one pattern: it sets onStartProgress, runs the use-case
 * call inside runCatching, sets onEndProgress on success before posting the result, and on failure
 * ends progress and hands the error to checkNetworkError and parseNetworkError. Results go out
 * with postValue, so observers get them on a later main-thread pass, after the progress-end
 * signal. Button building is synchronous and depends only on the ActiveLoanModel passed in.
 */
package ua.com.welnolor.core.modules.main.credits.creditDetails

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardList.model.Card
import com.example.domain.loans.model.ActiveLoanButtonsModel
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.ArchiveDocModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.GetConstructorLoanModel
import com.example.domain.loans.model.LoanDetailsButtonState
import com.example.domain.loans.model.LoanModelType
import com.example.domain.loans.model.LoanRequisite
import com.example.domain.loans.model.LoansStatementModel
import com.example.domain.loans.usecase.LoansUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.main.credits.model.CreditButtonNew
import ua.com.welnolor.utils.SingleLiveEvent

class CreditDetailsViewModelImpl(
    private val preferences: SharedPreferencesProvider,
    private val loansUseCase: LoansUseCase,
) : CreditDetailsViewModel() {

    /**
     * Holds the full button list built by initButtonsNew, replaced whole on each call.
     */
    override val buttonsLD: MutableLiveData<List<CreditButtonNew>> = MutableLiveData()
    override val requisiteLiveData: MutableLiveData<LoanRequisite> = MutableLiveData()
    /**
     * Of these outputs, the constructor, fast-cash and auto-pay results use SingleLiveEvent, and
     * the rest use plain MutableLiveData that keeps its last value.
     */
    override val autoPayLiveData: SingleLiveEvent<Pair<String?, Boolean>> = SingleLiveEvent()
    override val getConstructorLiveData: SingleLiveEvent<GetConstructorLoanModel> = SingleLiveEvent()
    /**
     * Set only from the card picker callback in selectFromCard.
     */
    override val selectedFromCard: MutableLiveData<Card> = MutableLiveData()
    override val statementLiveData: MutableLiveData<List<LoansStatementModel>> = MutableLiveData()
    override val renameLoanLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val getReceiptLiveData: MutableLiveData<ArchiveDocModel> = MutableLiveData()
    override val getFastCashLoansLiveData: SingleLiveEvent<FastCashModelResponseModel> =
        SingleLiveEvent()

    /**
     * Fetches the statement for one contract and publishes the list to statementLiveData. The
     * three strings are passed to the use case unchanged and in this order.
     */
    override fun getStatement(
        codeTech: String,
        contractDataStart: String,
        contractRef: String
    ) {
        // Runs for exceptions that escape runCatching, for example one thrown from
        // checkNetworkError or parseNetworkError inside onFailure. It repeats the failure steps so
        // progress still ends.
        val handler = CoroutineExceptionHandler { _, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            // This runs on viewModelScope's main dispatcher, so setting value directly is allowed
            // here, unlike the postValue used for results.
            onStartProgress.value = Unit
            runCatching {
                // also ends progress only when the call returns normally, and the statement itself
                // stays the block's result.
                loansUseCase.getLoanStatement(codeTech, contractDataStart, contractRef)
                    .also { onEndProgress.value = Unit }
            }
                .onSuccess {
                    statementLiveData.postValue(it)
                }
                .onFailure { error ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(error)
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * Renames a loan and signals completion through renameLoanLiveData.
     */
    override fun renameLoan(contractRef: String, newName: String) {
        val handler = CoroutineExceptionHandler { _, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            // The block's last statement is an assignment, so the result is Unit. Any value
            // returned by renameLoan is dropped, and observers only learn that the call succeeded.
            runCatching {
                loansUseCase.renameLoan(contractRef, newName)
                onEndProgress.value = Unit
            }
                .onSuccess {
                    renameLoanLiveData.postValue(it)
                }
                .onFailure { error ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(error)
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * Forwards all eleven arguments to the use case unchanged and in the same order. accountB,
     * mfoB and okpoB may be null. The result is posted to getConstructorLiveData.
     */
    override fun getConstructor(
        hashPan: String,
        amount: String,
        currency: String,
        contractRef: String,
        contractNum: String,
        loanType: String,
        accountB: String?,
        mfoB: String?,
        okpoB: String?,
        codeTech: String,
        contractDateStart: String
    ) {
        val handler = CoroutineExceptionHandler { _, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                loansUseCase.getConstructor(
                    hashPan, amount, currency, contractRef, contractNum, loanType,
                    accountB, mfoB, okpoB, codeTech, contractDateStart
                ).also { onEndProgress.value = Unit }
            }
                .onSuccess {
                    getConstructorLiveData.postValue(it)
                }
                .onFailure { error ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(error)
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * Requests fast-cash loans with a fixed true argument and posts the response to
     * getFastCashLoansLiveData.
     */
    override fun getLoansFastCash() {
        val handler = CoroutineExceptionHandler { _, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                loansUseCase.getFastCash(true)
                    .also { onEndProgress.value = Unit }
            }
                .onSuccess {
                    getFastCashLoansLiveData.postValue(it)
                }
                .onFailure { error ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(error)
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * Turns the server's button descriptors into CreditButtonNew items and posts them to buttonsLD
     * in one postValue. Only descriptors whose state equals VISIBLE's state are kept, in server
     * order, and an INFO button is always appended last. Example: buttons [REPAY visible,
     * STATEMENT hidden] with codeTech equal to FQ gives [REPAY with the in-advance title, black
     * text and gradient background, INFO].
     */
    override fun initButtonsNew(activeLoanModel: ActiveLoanModel) {
        val tmpButtons: MutableList<CreditButtonNew> = ArrayList()

        val buttons: List<ActiveLoanButtonsModel>? = activeLoanModel.buttons
        // A null button list is not an error. The result is then just the INFO button.
        if (buttons != null) {
            for (button in buttons) {
                // Every descriptor is mapped first. Whatever getByString returns for an unknown
                // element falls into the else branch below if it is visible.
                val type = LoanModelType.getByString(button.element)
                when (type) {
                    // REPAY is the only type whose look depends on the loan rather than on the
                    // descriptor.
                    LoanModelType.REPAY ->
                        if (button.state == LoanDetailsButtonState.VISIBLE.state) {
                            // For the four loan types in checkIsChangeRepayType, the server's
                            // button name is replaced by a local string. Otherwise button.name is
                            // shown via toString.
                            val txtRepay =
                                if (checkIsChangeRepayType(activeLoanModel)) CoreManager.getString(R.string.repay_in_advance_txt) else
                                    button.name.toString()
                            val iconRepay =
                                if (checkIsChangeRepayType(activeLoanModel)) R.drawable.icon_currency_uah_black else
                                    R.drawable.ic_new_uah
                            // 0 is passed for titleColor and background when the loan type does
                            // not match, and the black text and gradient background are used only
                            // when it does.
                            val textColor = if (checkIsChangeRepayType(activeLoanModel)) R.color.black else 0
                            tmpButtons.add(
                                CreditButtonNew(
                                    type,
                                    title = txtRepay,
                                    titleColor = textColor,
                                    limit = 0.0,
                                    image = iconRepay,
                                    background = if (checkIsChangeRepayType(activeLoanModel)) R.drawable.shape_gradient_repay_loan else 0,
                                    subtitle = ""
                                )
                            )
                        }
                    else ->
                        if (button.state == LoanDetailsButtonState.VISIBLE.state) {
                            tmpButtons.add(
                                CreditButtonNew(
                                    type,
                                    title = button.name.toString(),
                                    limit = 0.0,
                                    image = when (type) {
                                        LoanModelType.SEND_CONTRACT -> R.drawable.ic_new_document_blue
                                        LoanModelType.REQUISITES -> R.drawable.ic_new_document_green
                                        LoanModelType.STATEMENT -> R.drawable.ic_new_statement
                                        LoanModelType.RECEIPT -> R.drawable.ic_new_email
                                        LoanModelType.CONDITIONS -> R.drawable.ic_new_document_yellow
                                        else -> R.drawable.ic_new_cash
                                    },
                                    subtitle = ""
                                )
                            )
                        }
                }
            }
        }
        // Added unconditionally, so the list is never empty, even when no server button is
        // visible.
        tmpButtons.add(
            CreditButtonNew(
                LoanModelType.INFO,
                title = CoreManager.getString(R.string.loan_details_txt),
                limit = 0.0,
                image = R.drawable.icon_info_blue,
                subtitle = ""
            )
        )


        buttonsLD.postValue(tmpButtons)
    }

    /**
     * True when codeTech equals the value of CreditType FQ, CW, CV or CY. It is an exact string
     * comparison, so any other codeTech, including a null one, gives false.
     */
    private fun checkIsChangeRepayType(activeLoanModel: ActiveLoanModel): Boolean =
        (activeLoanModel.codeTech == CreditType.FQ.value) || (activeLoanModel.codeTech == CreditType.CW.value)
    || (activeLoanModel.codeTech == CreditType.CV.value)|| (activeLoanModel.codeTech == CreditType.CY.value)

    /**
     * Shows a card picker. When the user picks a card, it is posted to selectedFromCard. cardList
     * goes into the arguments as is, even when null.
     */
    override fun selectFromCard(fragmentManager: FragmentManager, cardList: ArrayList<Card>?) {
        SelectCardBottomSheet { card ->
            selectedFromCard.postValue(card)
        }.apply {
            // The sheet reads these two keys from its arguments. TITLE carries a string resource
            // id, not text.
            arguments = bundleOf(
                "TITLE" to R.string.from_the_card,
                "ITEMS" to cardList
            )
        }
            .show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

    /**
     * Fetches the receipt document for a contract from getReceiptNew and posts it to
     * getReceiptLiveData, with the same progress and error handling as getStatement.
     */
    override fun getReceipt(contractRef: String) {
        val handler = CoroutineExceptionHandler { _, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                loansUseCase.getReceiptNew(contractRef)
                    .also { onEndProgress.value = Unit }
            }
                .onSuccess {
                    getReceiptLiveData.postValue(it)
                }
                .onFailure { error ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(error)
                    onEndProgress.value = Unit
                }
        }
    }
}
