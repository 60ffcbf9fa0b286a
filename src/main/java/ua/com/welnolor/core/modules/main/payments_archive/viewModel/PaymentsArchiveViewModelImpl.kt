/*
 * Backs the payments archive screen: it loads archive pages, categories, households, receipts and
 * single transactions through the use cases and publishes them to the screen as LiveData and
 * flows. Each filter action (date, amount, category, household) copies the current
 * GetPaymentsFiltersModel with pageNumber cleared and emits it on filterModelLiveData, and search
 * builds a new model. The screen then passes that model back to getArchivePayments. Search input
 * goes through searchTextFlow, which is debounced and observed from init. Loaded transactions are
 * grouped by date into header and item rows, and loadMoreData appends further pages to the ones
 * already held. Repeating a payment branches: mobile repeats go through a phone check first, and
 * all other repeats are emitted directly.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.commonwallet.model.PaymentRepeatType
import com.example.core.utils.LogUtils
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.usecase.CommunalUseCase
import com.example.domain.communal.usecase.UkrainianPaymentsUseCase
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.MobPayUseCase
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.payment.usecase.PaymentUseCase
import com.example.domain.paymentsArchive.model.ArchiveCategoriesModel
import com.example.domain.paymentsArchive.model.ArchiveHouseholdsModel
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import com.example.domain.paymentsArchive.usecase.PaymentsArchiveUseCase
import com.example.domain.profile.model.ChannelsData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.DataItem
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.DataWithDate
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.DateHeaderItem
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.FilterType
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.FilterType.DEFAULT
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.ArchivePaymentsAnalytics
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.date.DatesHelper.DateFormatters.dateTransferFormatter

/**
 * The use cases are called only inside executeRequest, coroutines or an Rx chain, so the public
 * methods return at once and results arrive through the flows and LiveData below.
 */
class PaymentsArchiveViewModelImpl(
    internal val archiveUseCase: PaymentsArchiveUseCase,
    internal val paymentUseCase: PaymentUseCase,
    internal val mobPayUseCase: MobPayUseCase,
    private val communalUseCase: CommunalUseCase,
    internal val ukrainianPaymentsUseCase: UkrainianPaymentsUseCase,
    private val abAnalytics: ABAnalytics,
    internal val cardStatementUseCase: CardStatementUseCase

) :
    PaymentsArchiveViewModel() {

    /**
     * MutableSharedFlow() has no replay, so a value emitted while nothing is collecting is dropped
     * rather than kept for a later collector; the same holds for every shared flow here.
     */
    override val onGoTemplatesLiveData: MutableSharedFlow<AddressContent> = MutableSharedFlow()
    override val onGoAddressLiveData = MutableSharedFlow<List<AddressContent>>()
    override val loadedArchiveData = MutableLiveData<ArchivePaymentsModel>()
    override val loadedCategoriesData = MutableLiveData<ArchiveCategoriesModel>()
    override val transactionsToShowData = MutableLiveData<List<DataWithDate>>()
    override val loadedHouseholdsData = MutableLiveData<ArchiveHouseholdsModel>()
    override val loadedReceiptData = MutableSharedFlow<ArchiveReceiptsModel>()
    override val transactionModelLiveData = SingleLiveEvent<TransactionModel>()
    override val filterModelLiveData: MutableSharedFlow<GetPaymentsFiltersModel> =
        MutableSharedFlow()
    override val channelsData: MutableSharedFlow<ChannelsData> = MutableSharedFlow()
    override val currentShowDate: MutableSharedFlow<String> = MutableSharedFlow()
    override val repeatPaymentData: MutableSharedFlow<RepeatPaymentModel> = MutableSharedFlow()
    override val mobileRepeatLiveData = MutableSharedFlow<Triple<String, CheckPhoneModel, String>>()
    override val selectedTransactions: MutableSharedFlow<List<ArchiveTransactionsModel>> =
        MutableSharedFlow()
    override val goUkrainianPayment = MutableSharedFlow<UkrainianPaymentTemplateNew?>()
    /**
     * Starts false and is recomputed by checkAmountFilter each time the amount fields change.
     */
    override val acceptAmountFilterBtnEnabled = MutableStateFlow(false)
    override val showShareButtonState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Every filter method sets this back to DEFAULT after applying its filter.
     */
    override val filterState: MutableStateFlow<FilterType> = MutableStateFlow(DEFAULT)

    /**
     * As a StateFlow it skips a value equal to the current one, so setting the same text again
     * does not restart the debounce. The initial empty value is also collected, so about 2 s after
     * creation filterBySearch("") runs once.
     */
    private val searchTextFlow = MutableStateFlow("")

    init {
        // Must run at construction so that search input is observed before the first call to
        // searchByInput.
        observeSearchText()
    }

    override fun setFilterState(type: FilterType?) {
        viewModelScope.launch {
            // A null type leaves the current state unchanged.
            type?.let { filterState.value = it }
        }
    }

    override fun getChannels() {
        viewModelScope.launch(ChannelsExceptionHandler(true, false, this)) {
            loadChannels(true, this@PaymentsArchiveViewModelImpl, false)
        }
    }

    override fun getTemplates(templateId: String?) {
        viewModelScope.launch(TemplatesExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            // A null templateId is passed on as an empty string.
            TemplatesRequestRunner(true, this@PaymentsArchiveViewModelImpl, false, this@PaymentsArchiveViewModelImpl, templateId.orEmpty()).invoke()
        }
    }

    override fun repeatPayment(paymentId: String) {
        executeRequest {
            val payments = paymentUseCase.repeatPayment(paymentId)
            // Mobile repeats are not emitted here; checkMobile looks up the phone first and
            // reports on mobileRepeatLiveData.
            if (payments.repeatType == PaymentRepeatType.MOBILE) {
                checkMobile(payments)
            } else {
                repeatPaymentData.emit(payments)
            }
        }
    }

    override fun updateFilter(filter: GetPaymentsFiltersModel) {
        viewModelScope.launch {
            filterModelLiveData.emit(filter)
        }
    }

    override fun getArchivePayments(filters: GetPaymentsFiltersModel?) {
        executeRequest {
            // A null filter requests with a default model.
            val archive = archiveUseCase.getArchivePayments(filters ?: GetPaymentsFiltersModel())
            loadedArchiveData.postValue(archive)
            // A null transaction list is shown as empty rows, not left untouched.
            createListToShow(archive.archiveTransactions.orEmpty())
        }
    }

    override fun loadMoreData(
        currentFilter: GetPaymentsFiltersModel?,
        nextPage: String
    ) {
        // With a null currentFilter, updatedFilter is null and the request below uses a default
        // model, so nextPage is not applied.
        val updatedFilter = currentFilter?.copy(
            pageNumber = nextPage
        )
        executeRequest {
            val archive = archiveUseCase.getArchivePayments(updatedFilter ?: GetPaymentsFiltersModel())
            // The display list is rebuilt from everything held so far plus the new page, e.g. 20
            // loaded and 10 new gives 30 rows.
            createListToShow(
                (loadedArchiveData.value?.archiveTransactions ?: emptyList())
                    .plus(archive.archiveTransactions.orEmpty())
            )
            // The new page is appended to the loaded list, and nextPage comes from the newest
            // page. If nothing was loaded yet, value is null and null is posted.
            val currentList = loadedArchiveData.value?.archiveTransactions ?: emptyList()
            val updatedArchive = loadedArchiveData.value?.copy(
                archiveTransactions = currentList.plus(archive.archiveTransactions.orEmpty()),
                nextPage = archive.nextPage
            )
            loadedArchiveData.postValue(updatedArchive)
        }
    }

    override fun getHouseholds() {
        executeRequest {
            loadedHouseholdsData.postValue(archiveUseCase.getArchiveHouseholds())
        }
    }

    override fun getTransactionById(hashPan: String?, transactionId: Long) {
        executeRequest {
            transactionModelLiveData.value =
                cardStatementUseCase.getTransactionById(hashPan, transactionId)
        }
    }

    override fun getCategories(startFiltersModel: GetPaymentsFiltersModel?) {
        viewModelScope.launch(CategoriesExceptionHandler(true, false, this)) {
            CategoriesRequest(true, this@PaymentsArchiveViewModelImpl, false, this@PaymentsArchiveViewModelImpl, startFiltersModel).invoke()
        }
    }

    override fun getAddresses(hos: String) {
        onStartProgress.postValue(Unit)
        // The Rx chain fetches on the IO scheduler and handles results on the main thread; the
        // disposable is added to compositeDisposable.
        communalUseCase.getAddresses(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { addresses ->
                    onEndProgress.postValue(Unit)
                    // A coroutine is needed because emit on a shared flow is a suspend call.
                    viewModelScope.launch {
                        // A single matching address opens its templates, otherwise the address list is shown
                        val address = addresses.firstOrNull { it.hos == hos }
                        if (address != null) {
                            onGoTemplatesLiveData.emit(address)
                        } else {
                            onGoAddressLiveData.emit(addresses)
                        }
                    }
                },
                {
                    // On error, progress ends and the error is logged, and neither navigation flow
                    // emits.
                    onEndProgress.postValue(Unit)
                    LogUtils.log(it)
                }
            )
            .run { compositeDisposable.add(this) }
    }

    override fun getReceipts(idList: List<ArchiveTransactionsModel>) {
        // A null id becomes an empty string, so the id list keeps the size and order of idList.
        val ids = idList.map { it.id ?: "" }
        executeRequest {
            loadedReceiptData.emit(archiveUseCase.getReceipts(ids))
        }
    }

    /** Hands loaded receipts to the screen through loadedReceiptData. */
    suspend fun showReceipts(receipts: ArchiveReceiptsModel) {
        loadedReceiptData.emit(receipts)
    }

    override fun putAnalitycs(
        event: ArchivePaymentsAnalytics.EventType,
        text: String?
    ) {
        // Only the filter event is sent without text; the other three pass text through.
        when (event) {
            ArchivePaymentsAnalytics.EventType.ARCHIVE_PAYMENTS_FILTER -> {
                abAnalytics.archivePayments.sendClientEvent(event)
            }

            ArchivePaymentsAnalytics.EventType.ARCHIVE_PAYMENT_DETAILS -> {
                abAnalytics.archivePayments.sendClientEvent(event, text)
            }

            ArchivePaymentsAnalytics.EventType.ARCHIVE_RECEIPT_PAIMENTS -> {
                abAnalytics.archivePayments.sendClientEvent(event, text)
            }

            ArchivePaymentsAnalytics.EventType.ARCHIVE_REPEAT_PAYMENT -> {
                abAnalytics.archivePayments.sendClientEvent(event, text)
            }
        }
    }

    override fun checkDate(newDate: String) {
        viewModelScope.launch {
            currentShowDate.emit(newDate)
        }
    }

    override fun filterByDate(
        dateStart: Long?,
        dateEnd: Long?,
        currentFilter: GetPaymentsFiltersModel?
    ) {
        // Dates are filtered only when both bounds are given; otherwise both are cleared in the
        // else branch.
        if (dateStart != null && dateEnd != null) {
            val formattedStart =
                DatesHelper.millisecondsToDateString(dateTransferFormatter, dateStart)
            val formattedEnd = DatesHelper.millisecondsToDateString(
                dateTransferFormatter,
                dateStart, true
            )

            // A zero bound counts as open: dateStart 0 leaves dateFrom null, and dateEnd 0 uses
            // formattedEnd for dateTo instead of formatting dateEnd. A null currentFilter emits
            // nothing.
            currentFilter?.copy(
                dateFrom = if (dateStart == 0L) null else formattedStart,
                dateTo = if (dateEnd == 0L) formattedEnd
                else DatesHelper.millisecondsToDateString(
                    dateTransferFormatter,
                    dateEnd, true
                ),
                pageNumber = null,
            )?.run {
                updateFilter(this)
            }
        } else {
            currentFilter?.copy(
                dateFrom = null, dateTo = null, pageNumber = null
            )?.run {
                updateFilter(this)
            }
        }
        // Runs even when currentFilter is null and no filter was emitted.
        setFilterState(DEFAULT)
    }

    override fun filterByAmount(
        minSum: String?,
        maxSum: String?,
        currentFilter: GetPaymentsFiltersModel?
    ) {
        // The sums are kept as the raw strings, and null clears a bound.
        currentFilter?.copy(
            pageNumber = null,
            sumMin = minSum,
            sumMax = maxSum
        )?.run {
            updateFilter(this)
        }
        setFilterState(DEFAULT)
    }

    override fun filterByCategory(
        isCancelFilter: Boolean,
        currentFilter: GetPaymentsFiltersModel?
    ) {
        if (isCancelFilter.not()) {
            // Categories are read from the last loaded categoriesList; a null categoryId becomes
            // an empty string, and with nothing loaded the filter gets an empty list rather than
            // null.
            val checkedCategories =
                loadedCategoriesData.value?.categoriesList?.filter { it?.isChecked == true }
                    ?.map {
                        it?.categoryId ?: ""
                    } ?: emptyList()
            currentFilter?.copy(
                pageNumber = null,
                categories = checkedCategories
            )?.run {
                updateFilter(this)
            }
        } else {
            // Cancelling clears the checked flags on screen and sets categories to null, which
            // removes the criterion instead of sending an empty list.
            cleanSelectCategories()
            currentFilter?.copy(
                pageNumber = null,
                categories = null
            )?.run {
                updateFilter(this)
            }
        }
        setFilterState(DEFAULT)
    }

    internal fun filterBySearch(
        serchText: String?,
    ) {
        setFilterState(DEFAULT)

        // A new model is built, so criteria from earlier filters such as dates, amounts,
        // categories and household are not carried over; an empty or null text sets searchParams
        // to null.
        val updated = GetPaymentsFiltersModel(
            searchParams = if (serchText.isNullOrEmpty()) null else serchText
        )
        updateFilter(updated)
    }

    override fun filterByHouseHold(
        addresCode: String?,
        currentFilter: GetPaymentsFiltersModel?
    ) {
        setFilterState(DEFAULT)
        // A null addresCode clears the household criterion.
        currentFilter?.copy(
            pageNumber = null,
            addressCode = addresCode
        )?.run {
            updateFilter(this)
        }
    }

    override fun checkAmountFilter(sumMin: String?, sumMax: String?) {
        // Both fields empty disables the button.
        if (sumMin.isNullOrEmpty() && sumMax.isNullOrEmpty()) {
            viewModelScope.launch {
                acceptAmountFilterBtnEnabled.emit(false)
            }
            return
        }
        viewModelScope.launch {
            val min = sumMin?.toDoubleOrNull()
            val max = sumMax?.toDoubleOrNull()
            // A value that is not a number counts as no bound, so only two parsed numbers can
            // disable it: "100" and "50" gives false, "abc" and "50" gives true, "50" and "50"
            // gives true.
            acceptAmountFilterBtnEnabled.emit(min == null || max == null || min <= max)
        }
    }

    override fun cleanSelectCategories() {
        // mapNotNull drops null entries while unchecking the rest. If no categories were loaded,
        // value is null and null is posted.
        val newCategories = loadedCategoriesData.value?.categoriesList
            ?.mapNotNull {
                it?.copy(
                    isChecked = false
                )
            } ?: emptyList()

        loadedCategoriesData.postValue(
            loadedCategoriesData.value?.copy(categoriesList = newCategories)
        )
    }

    override fun selectTransaction(
        transaction: List<ArchiveTransactionsModel>
    ) {
        viewModelScope.launch {
            // The share button state is emitted before the list and is enabled only when at least
            // one transaction is selected.
            showShareButtonState.emit(transaction.isNotEmpty())
            selectedTransactions.emit(transaction)
        }
    }

    private fun observeSearchText() {
        viewModelScope.launch {
            searchTextFlow
                .debounce(2000)
                .collect { searchText ->
                    filterBySearch(searchText)
                }
        }
    }


    override fun searchByInput(search: String) {
        // Empty input skips the debounce so clearing the search takes effect at once.
        // searchTextFlow is reset as well, so a pending search is replaced by the empty text.
        if (search.isEmpty()) {
            searchTextFlow.value = search
            filterBySearch(search)
            return
        }
        searchTextFlow.value = search
    }

    override fun createListToShow(archiveData: List<ArchiveTransactionsModel>) {
        val list = mutableListOf<DataWithDate>()

        // groupBy keeps the order in which each date first appears, and all transactions with the
        // same date go under one header even if they are not adjacent. For dates A, A, B the rows
        // are header A, two items, header B, one item. An empty input posts an empty list.
        val dates = archiveData.groupBy { it.date }
        dates.forEach { (dateKey, transactions) ->
            list.add(DateHeaderItem(date = dateKey))
            transactions.forEach { transaction ->
                list.add(DataItem(transaction))
            }
        }

        transactionsToShowData.postValue(list)
    }

    internal fun checkMobile(payments: RepeatPaymentModel) {
        // Without a phone nothing is requested or emitted, and a null amount is sent as an empty
        // string.
        val phone = payments.params?.phone
        val amount = payments.params?.amount
        phone?.let {
            executeRequest {
                val checkPhone = mobPayUseCase.checkPhone(it)
                mobileRepeatLiveData.emit(Triple(it, checkPhone, amount ?: ""))
            }
        }
    }
}
