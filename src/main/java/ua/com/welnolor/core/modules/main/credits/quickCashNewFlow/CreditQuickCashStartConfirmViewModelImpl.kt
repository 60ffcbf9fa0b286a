/*
 * Runs the quick-cash loan confirmation screen. Each request method calls LoansUseCase inside
 * viewModelScope, shows progress through onStartProgress and onEndProgress, and publishes the
 * result to one of the LiveData fields the view observes. startConfirmModel is shared state:
 * startConfirm or setStartConfirmModel fill it, and confirmationEdsSuccess reads it, so one of
 * them must run first or the final confirmation is silently skipped. The card hash and the credit
 * document URL are kept in sharedPreferProvider rather than in fields. Amount and term edits pass
 * through recalculateFlow, which sends at most one recalculation after a one-second pause.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.base.BaseMessageModel
import com.example.domain.business.fop.model.CancelFopModel
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.loans.model.CardLoanModelResponseModel
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.NewSchemeLoanModelResponseModel
import com.example.domain.loans.model.RecalculateModel
import com.example.domain.loans.model.RecalculateModelResponseModel
import com.example.domain.loans.model.StartConfirmModelResponseModel
import com.example.domain.loans.usecase.LoansUseCase
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls
import com.example.data.security.manager.SecurityManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * Only loansUseCase is kept as a property; the confirm, EDS and security dependencies go straight
 * to the base class, which also supplies sharedPreferProvider, the progress events and the error
 * helpers used below.
 */
@OptIn(FlowPreview::class)
class CreditQuickCashStartConfirmViewModelImpl(
    private val loansUseCase: LoansUseCase, confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : CreditQuickCashStartConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    /**
     * Stays null until startConfirm succeeds, or until setStartConfirmModel receives a response
     * that has confirmData; confirmationEdsSuccess takes datePayment, orderId and confirmRef from
     * it.
     */
    private var startConfirmModel: StartConfirmModelResponseModel? = null
    override val cancelConfirmationLiveData = SingleLiveEvent<CancelFopModel>()
    override val amountLiveData = SingleLiveEvent<String>()
    override val successConfirmationLiveData = SingleLiveEvent<ConfirmLoanModelResponseModel>()
    override val errorConfirmationEdsLiveData = SingleLiveEvent<String>()
    override val startConfirmationLiveData = SingleLiveEvent<StartConfirmModelResponseModel>()
    /**
     * Filled through consumeOn in getInfo rather than by a request method in this class.
     */
    override val infoLiveData = MutableLiveData<ToolsInfoUrls>()
    override val cancelFastCashLiveData = SingleLiveEvent<Unit>()
    override val recalculateLiveData = SingleLiveEvent<RecalculateModelResponseModel>()
    /**
     * Posted from the SelectCardBottomSheet callback created in selectFromCard.
     */
    override val selectedFromCard = MutableLiveData<Card>()
    override val genDocLiveData = SingleLiveEvent<String>()
    override val getFastCashLoansLiveData = SingleLiveEvent<FastCashModelResponseModel>()
    override val messageErrorLiveData = MutableLiveData<BaseMessageModel>()
    override val minMaxLimitLiveData = MutableLiveData<String>()
    override val schemeLoanLiveData = MutableLiveData<NewSchemeLoanModelResponseModel>()
    override val srokLiveData = MutableLiveData<String>()
    override val commissionLiveData = MutableLiveData<String>()
    override val colorAfterValidate = MutableLiveData<Int>()
    override val enableNextButtonLiveData = MutableLiveData<Boolean>()
    override val progressLiveData = MutableLiveData<String>()

    /**
     * The starting value has an empty orderId, so the collector receives it at once but
     * performSearch skips it and no request is made on creation.
     */
    private val recalculateFlow =
        MutableStateFlow<RecalculateModel>(
            RecalculateModel(
                orderId = "", term = "", amount = ""
            )
        )

    init {
        // The collector lives in viewModelScope, so debounced recalculation works until the
        // ViewModel is cleared.
        observeRecalculate()
    }

    override fun startConfirm(
        amount: String,
        hashPan: String,
        orderId: String,
        term: String,
        virtCardFlag: Boolean
    ) {
        // The hash is stored before the request, so confirmationEdsSuccess can read it later even
        // if this call fails.
        sharedPreferProvider.setHasPanForLoan(hashPan)
        // The handler repeats the onFailure path for exceptions that escape runCatching, for
        // example ones thrown inside onSuccess or onFailure; each request method below uses the
        // same pattern.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                // The also block ends progress as soon as the call returns, before onSuccess runs;
                // on failure, onFailure ends progress instead, once before and once after error
                // handling.
                loansUseCase.startConfirm(
                    amount = amount,
                    hashPan = hashPan,
                    orderId = orderId,
                    term = term,
                    virtCardFlag = virtCardFlag
                ).also { onEndProgress.value = Unit }
            }.onSuccess { startConfirmModelResponseModel ->
                startConfirmModel = startConfirmModelResponseModel
                // Saved so credDorUrlForLoan can return the document link after this ViewModel
                // has been recreated.
                startConfirmModel?.credDoc?.let { sharedPreferProvider.setCredDorUrlForLoan(it) }
                // Listeners receive the raw response, while the stored copy above backs the later
                // EDS confirmation.
                startConfirmationLiveData.postValue(startConfirmModelResponseModel)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Builds the confirmation state from an already loaded fast-cash response, in place of calling
     * startConfirm. A null orderId or step becomes an empty string, which confirmationEdsSuccess
     * then treats as missing. When confirmData is null, any earlier model is cleared. credDoc is
     * not written to preferences here, so credDorUrlForLoan keeps whatever startConfirm last
     * stored.
     */
    override fun setStartConfirmModel(model: FastCashModelResponseModel) {
        val confirm = model.confirmData
        startConfirmModel = if (confirm != null) {
            StartConfirmModelResponseModel(
                confirmData = confirm,
                datePayment = model.datePayment,
                orderId = model.orderId ?: "",
                scheme = model.scheme,
                step = model.step ?: "",
                texts = model.texts,
                credDoc = model.credDoc
            )
        } else {
            null
        }
    }

    /**
     * On success, only the document URL from the response is published.
     */
    override fun genDoc(orderId: String, term: String, amount: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                loansUseCase.genDoc(orderId, term, amount).also { onEndProgress.value = Unit }
            }.onSuccess {
                genDocLiveData.postValue(it.docUrl)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * topUp is passed through unchanged; the whole response goes to getFastCashLoansLiveData.
     */
    override fun getLoansFastCash(topUp: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                loansUseCase.getFastCash(topUp).also { onEndProgress.value = Unit }
            }.onSuccess {
                getFastCashLoansLiveData.postValue(it)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * This setter and the ones after it only post their argument to a LiveData. Several posts made
     * before the main thread runs deliver only the last value.
     */
    override fun setMinMaxLimit(limit: String) {
        minMaxLimitLiveData.postValue(limit)
    }

    override fun setScheme(scheme: NewSchemeLoanModelResponseModel?) {
        schemeLoanLiveData.postValue(scheme)
    }

    override fun setSrok(srok: String) {
        srokLiveData.postValue(srok)
    }

    override fun setCommission(withCurrency: String) {
        commissionLiveData.postValue(withCurrency)
    }

    override fun setColorAfterValidate(color: Int) {
        colorAfterValidate.postValue(color)
    }

    override fun enableNextButton(enable: Boolean) {
        enableNextButtonLiveData.postValue(enable)
    }

    override fun setProgress(progress: String) {
        progressLiveData.postValue(progress)
    }

    /**
     * Only replaces the flow value; the request waits until 1000 ms pass with no newer value. For
     * example, calls at 0, 400 and 900 ms lead to one recalculation at about 1900 ms, using the
     * values from the 900 ms call.
     */
    override fun recalculateAfterChange(orderId: String, term: String, amount: String) {
        recalculateFlow.value =
            RecalculateModel(
                orderId = orderId,
                term = term,
                amount = amount
            )
    }

    /**
     * Asks for the FASTCASH info links in the current language for the current session; consumeOn
     * handles delivery into infoLiveData.
     */
    override fun getInfo() {
        consumeOn(
            loansUseCase.getInfoAbout(
                type = ToolsInfoType.FASTCASH,
                lang = CoreManager.getLanguage(),
                sid = SessionData.sid
            ),
            liveData = infoLiveData
        )
    }

    /**
     * The result of cancelFastCash is discarded. Progress ends inside runCatching only after the
     * call returns; if the call throws, onFailure ends progress instead.
     */
    override fun cancelLoan(loanId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                loansUseCase.cancelFastCash(loanId)
                onEndProgress.value = Unit
            }.onSuccess {
                cancelFastCashLiveData.postValue(Unit)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * No check is made here; the amount is forwarded to observers unchanged.
     */
    override fun validateAmount(amount: String) {
        amountLiveData.postValue(amount)
    }

    /**
     * Called both directly and from performSearch, so debounced edits end in the same
     * recalculateLiveData event.
     */
    override fun recalculateFastCash(orderId: String, term: String, amount: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                loansUseCase.recalculate(orderId, term, amount).also { onEndProgress.value = Unit }
            }.onSuccess {
                recalculateLiveData.postValue(it)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * The sheet is created before the empty check, but with no cards the method returns before
     * show, so nothing appears.
     */
    override fun selectFromCard(
        fragmentManager: FragmentManager,
        cards: List<CardLoanModelResponseModel>
    ) {

        val modalBottomSheet = SelectCardBottomSheet {
            selectedFromCard.postValue(it)
        }
        // Local cards are matched by hashPan, so a loan card already known locally is shown with
        // its full local data.
        val allCards = CardFilterUtilsKt.getAllCards()
        if (cards.isEmpty()) return
        val loadedCards = mutableListOf<Card>()
        cards.forEach { card ->
            // Cards unknown to the local list are built from the loan card data
            val cardModel = allCards.firstOrNull { it.hashPan == card.hashPan } ?: Card.card().apply {
                name = card.cardName ?: ""
                number = card.panMask ?: ""
                hashPan = card.hashPan ?: ""
                balance = card.balance.orZero()
                currency = card.currency ?: ""
                // Only the icon comes from the loan card; the other design fields stay empty or
                // null.
                design = CardDesign("", card.icon, null, null, "", null, null, null)
            }
            loadedCards.add(cardModel)
        }
        // The sheet reads its title resource id and its card list from these TITLE and ITEMS keys.
        modalBottomSheet.arguments =
            bundleOf(
                Pair(
                    "TITLE",
                    R.string.to_card
                ),
                Pair(
                    "ITEMS",
                    loadedCards
                )
            )
        // The class name is used as the fragment tag.
        modalBottomSheet.show(fragmentManager, SelectCardBottomSheet::class.java.name)

    }

    /**
     * message is not used. If any of the four values is null or empty, the method returns with no
     * request, no progress and no error event; for example, a model from setStartConfirmModel with
     * a null orderId ends up here with an empty string.
     */
    override fun confirmationEdsSuccess(message: String?) {
        val datePayment = startConfirmModel?.datePayment
        val orderId = startConfirmModel?.orderId
        val hashPan = sharedPreferProvider.getHasPanForLoan()
        val confirmRef = startConfirmModel?.confirmData?.confirmRef
        if (datePayment.isNullOrEmpty() ||
            orderId.isNullOrEmpty() || hashPan.isNullOrEmpty() ||
            confirmRef.isNullOrEmpty()
        ) return

        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                loansUseCase.confirmFastCash(
                    datePayment,
                    orderId,
                    hashPan,
                    confirmRef
                ).also { onEndProgress.value = Unit }
            }.onSuccess {
                // Set with value rather than postValue; viewModelScope runs on the main
                // dispatcher, so the direct assignment is allowed here.
                successConfirmationLiveData.value = it
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }

    }

    /**
     * Read from preferences on each access, so the link survives recreation as long as
     * startConfirm has stored one.
     */
    override val credDorUrlForLoan: String
        get() = sharedPreferProvider.getCredDorUrlForLoan()

    /**
     * A null message produces no event, so the view gets no EDS error notice in that case.
     */
    override fun confirmationEdsError(message: String?) {
        if (message != null) {
            errorConfirmationEdsLiveData.value =
                message
        }
    }

    @OptIn(FlowPreview::class)
    private fun observeRecalculate() {
        viewModelScope.launch {
            // The timeout is in milliseconds; collect handles values one at a time, and each one
            // only launches a new coroutine.
            recalculateFlow.debounce(1000.toLong())
                .collect { query ->
                    performSearch(query)
                }
        }
    }

    private fun performSearch(data: RecalculateModel) {
        // The empty orderId check filters out the flow's starting value and any call made with no
        // order.
        if (data.orderId.isNotEmpty()) {
            recalculateFastCash(orderId = data.orderId, term = data.term, amount = data.amount)
        }

    }

}
