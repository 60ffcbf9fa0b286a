/*
 * Holds the deposits screen state as LiveData and StateFlow fields and updates them from use-case
 * calls and from user actions on tabs, filters and sorting. Deposit lists reach depositsLD from
 * the request helper for the own tab, or from the linked-deposits call for the proxy tab, which is
 * cached in proxyDeposits after its first load. Filter and sort actions change depositFiltersState
 * first, then rebuild filteredDepositLD from depositsLD by applying currency, then term, then
 * sort. The term picker lives in termFilterVariantsLD and showTermFilterControlsLD:
 * filterTypeClick with a term filter opens it, termSortItemClick toggles variants, and
 * selectedTermsFilter or cancelTermFilter closes it.
 */
package ua.com.welnolor.core.modules.main.deposits

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel
import com.example.domain.currency_exchange.repository.CurrencyExchangeRepository
import com.example.domain.insurance.model.BannerResponseModel
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.DepositPromoObj
import com.example.domain.newDeposits.model.DepositTypeButton
import com.example.domain.newDeposits.model.ExchangeModel
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.deposits.filters.DepositFiltersState
import ua.com.welnolor.core.modules.main.deposits.filters.holder.DepositTermVariantContainer
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositCurrencyFilter
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositFilterType
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSelectedFilters
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSortVariant
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositTermFilter
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.round

class DepositsViewModelImpl(
    internal val newDepositUseCase: NewDepositUseCase,
    internal val currencyExchangeRepository: CurrencyExchangeRepository,
    internal val abAnalytics: ABAnalytics
) :
    DepositsViewModel() {

    /**
     * Formatted per-currency total of the list shown on the current tab; it is set to an empty
     * string when that list is empty.
     */
    override val sumDepositLD: MutableLiveData<String> = MutableLiveData()
    override val infoVisibilityLD: MutableLiveData<Boolean> = MutableLiveData()
    override val emptyProxyDepositsLD: MutableLiveData<Boolean> = MutableLiveData()
    override val depositsLoaderLD: MutableLiveData<Boolean> = MutableLiveData()
    override val proxyDepositsLoaderLD: MutableLiveData<Boolean> = MutableLiveData()
    override val depositsLD: MutableLiveData<List<DepositDetails>> = MutableLiveData()
    override val conditionsLD: MutableLiveData<List<DepositConditions>> = MutableLiveData()
    /**
     * One-shot event carrying the matched deposit, its loaded info and the grant document id
     * exactly as the caller passed it, which may be null.
     */
    override val depositInfoLD: SingleLiveEvent<Triple<DepositDetails, DepositInfo, String?>> =
        SingleLiveEvent()
    override val depositButtonLD: MutableLiveData<List<DepositTypeButton>> = MutableLiveData()
    override val depositConfirmExchangeRef: SingleLiveEvent<BaseConfirm> = SingleLiveEvent()
    override val depositExchangeLiveData: SingleLiveEvent<ExchangeModel> = SingleLiveEvent()
    override val currencyRates: MutableLiveData<List<CurrencyExchangeRateModel>> =
        MutableLiveData()
    override val banners: MutableLiveData<List<BannerResponseModel>> =
        MutableLiveData()
    override val promoObjLd: MutableLiveData<DepositPromoObj> = MutableLiveData()
    override val pensOpenDepositConditions: MutableLiveData<List<DepositConditions>> =
        MutableLiveData()
    override val depositFiltersState: MutableStateFlow<DepositFiltersState> =
        MutableStateFlow(DepositFiltersState())
    override val termFilterVariantsLD: MutableLiveData<List<DepositTermVariantContainer>> =
        MutableLiveData()
    override val showTermFilterControlsLD: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Typed as List<Any> because it holds either the filtered DepositDetails or, when nothing
     * matches, a single string resource id for the empty-list message.
     */
    override val filteredDepositLD: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Null until the first tabClick; the proxy load checks it to decide whether its result may
     * still be shown.
     */
    override val selectedTabIndex: MutableStateFlow<Int?> = MutableStateFlow(null)

    internal var baseDeposits: List<DepositDetails> = emptyList()
    /**
     * Null means the linked deposits were never loaded, while an empty list means they were loaded
     * and there are none; tabClick relies on this difference to request them only once.
     */
    internal var proxyDeposits: List<DepositDetails>? = null

    override fun listDeposits(context: Context, isDarkMode: Boolean) {
        // The first request is detected by depositsLD never having been given a value, not by an
        // empty list.
        val isFirstRequest = depositsLD.value == null
        // The folder's request helper publishes the whole answer: the deposits and their sum, and the
        // opening conditions, buttons, promo and banners of the tab.
        viewModelScope.launch {
            requestDeposits(false, this@DepositsViewModelImpl, false, this@DepositsViewModelImpl, isFirstRequest, context, isDarkMode)
        }
    }

    override fun depositInfo(depositContractRef: String, grantDocId: String?) {
        executeRequest {
            // A null grantDocId is sent to the use case as an empty string, but the original null
            // is kept in the emitted Triple.
            val info = newDepositUseCase.getDepositInfo(depositContractRef, grantDocId.orEmpty())
            // The deposit is looked up in the list currently shown, so if the tab changed and the
            // contract is no longer in depositsLD, the loaded info is not emitted.
            depositsLD.value?.find { it.contractRef == depositContractRef }?.let {
                depositInfoLD.value = Triple(it, info, grantDocId)
            }
        }
    }

    override fun confirmExchange() {
        executeRequest {
            depositConfirmExchangeRef.value = newDepositUseCase.confirmExchange()
        }
    }

    override fun exchange(amount: Double?, depositCurrency: Int?, hashPan: String?) {
        // The confirm reference is the fourth value and is read from what confirmExchange last
        // stored in depositConfirmExchangeRef, so the exchange depends on that earlier result.
        safeLet(
            amount,
            depositCurrency,
            hashPan,
            depositConfirmExchangeRef.value?.confirmRef
        ) { _amount, _depositCurrency, _card, _defaultConfirmRef ->
            executeRequest {
                depositExchangeLiveData.value = newDepositUseCase.exchange(
                    _amount,
                    _depositCurrency,
                    _card,
                    _defaultConfirmRef
                )
            }
        }
    }

    override fun getRates() {
        executeRequest {
            currencyRates.value = currencyExchangeRepository.getRates()
        }
    }

    override fun handleFiltersVisibility(show: Boolean) {
        viewModelScope.launch {
            depositFiltersState.update { it.copy(showFilters = show) }
            // Hiding the filters also resets the term picker and the filtered list, so the screen
            // falls back to the plain depositsLD content.
            if (!show) {
                restoreAllDeposits()
            }
        }
    }

    override fun sortTypeClick() {
        abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSITS_SORT)
        depositFiltersState.update { state ->
            val currentFilters = state.selectedFilters?.filters?.toMutableList()
            // Only the first term filter is looked at; at most one is present, because
            // filterTypeClick adds a term filter only when none is in the list.
            val termFilter = currentFilters
                ?.firstOrNull { it is DepositTermFilter }
                ?.let { it as? DepositTermFilter }

            // an open term selection is dropped when switching to sorting
            if (termFilter != null && showTermFilterControlsLD.value.orFalse()) {
                // The removal happens only while the term picker is open, meaning a term filter
                // that was added but not yet confirmed is dropped rather than kept.
                currentFilters?.remove(termFilter)
                // Reassigning the same value makes observers receive the current filtered list
                // again.
                filteredDepositLD.value = filteredDepositLD.value.orEmpty()
                hideTermSortControls()
            }

            // showSortBottomSheet stays true until selectSort or cancelSort clears it.
            state.copy(
                selectedFilters = currentFilters?.let { DepositSelectedFilters(it) }
                    ?: state.selectedFilters,
                showSortBottomSheet = true
            )
        }
    }

    override fun filterTypeClick(filterType: DepositFilterType) {
        // One analytics event is sent per click: a currency-specific event for each currency
        // filter, and one shared period event for every term filter.
        if (filterType is DepositCurrencyFilter) {
            val clientEvent: MainDepositsAnalytics.EventType = when (filterType) {
                DepositCurrencyFilter.USD -> MainDepositsAnalytics.EventType.DEPOSITS_FILTER_USD

                DepositCurrencyFilter.EUR -> MainDepositsAnalytics.EventType.DEPOSITS_FILTER_EUR

                DepositCurrencyFilter.UAH -> MainDepositsAnalytics.EventType.DEPOSITS_FILTER_UAH
            }
            abAnalytics.mainDepositsAnalytics.sendClientEvent(clientEvent)
        } else {
            abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSITS_FILTER_PERIOD)
        }

        val currentFilters = depositFiltersState.value.selectedFilters?.filters?.toMutableList()
            ?: mutableListOf()

        when (filterType) {
            is DepositCurrencyFilter -> {
                // Currency filters toggle: a second click on the same currency removes it.
                if (currentFilters.contains(filterType)) {
                    currentFilters.remove(filterType)
                } else {
                    currentFilters.add(filterType)
                }

                // Both values are read before the update, so they reflect the term filter and the
                // picker selection as they were at the time of this click.
                val hasAvailableTermsFilter: DepositTermFilter? =
                    currentFilters.firstOrNull { it is DepositTermFilter }?.let { it as? DepositTermFilter }
                val selectedTerms: List<DepositTermVariantContainer> = termFilterVariantsLD.value
                    .orEmpty()
                    .filter { it.isSelected }

                depositFiltersState.update {
                    it.copy(selectedFilters = DepositSelectedFilters(currentFilters))
                }

                updateDepositsWithCurrentFilters()

                // A term filter with no selected variants filters nothing, so it is removed, e.g.
                // after the user opened the term picker and then switched to a currency without
                // choosing a term.
                if (hasAvailableTermsFilter != null && selectedTerms.isEmpty()) {
                    cancelTermFilter()
                }
            }

            is DepositTermFilter -> {
                val alreadyAdded = currentFilters.firstOrNull { it is DepositTermFilter }

                // The picker opens on every term click; when a term filter already exists, its
                // current variant selections are shown again instead of a fresh list.
                showTermSortControls()
                showTermSortTypeItems(alreadyAdded != null)

                // The term filter is added only once, so repeated clicks never duplicate it in
                // selectedFilters.
                if (alreadyAdded == null) {
                    currentFilters.add(filterType)

                    depositFiltersState.update {
                        it.copy(selectedFilters = DepositSelectedFilters(currentFilters))
                    }
                }
            }
        }
    }

    override fun selectSort(sortVariant: DepositSortVariant) {
        // Choosing a sort clears showSortBottomSheet, which sortTypeClick sets.
        depositFiltersState.update {
            it.copy(
                selectedSortType = sortVariant,
                showSortBottomSheet = false
            )
        }

        updateDepositsWithCurrentFilters()
    }

    override fun cancelTermFilter() {
        // Without any selected filters there is nothing to cancel, and the method returns before
        // the state, the variants or the list are touched.
        val currentFilters =
            depositFiltersState.value.selectedFilters?.filters?.toMutableList() ?: return

        currentFilters.firstOrNull { it is DepositTermFilter }?.let { currentFilters.remove(it) }

        depositFiltersState.update {
            it.copy(
                selectedFilters = DepositSelectedFilters(currentFilters)
            )
        }

        // Clearing the variants matters because updateDepositsWithCurrentFilters would otherwise
        // still read old selections if a term filter were added again.
        termFilterVariantsLD.value = emptyList()

        updateDepositsWithCurrentFilters()
        hideTermSortControls()
    }

    override fun selectedTermsFilter() {
        val selectedVariant = termFilterVariantsLD.value
            .orEmpty()
            .filter { it.isSelected }
            .map { it.variant }

        // With no variant selected the picker stays open and the list is not filtered, so at least
        // one term must be chosen to confirm.
        if (selectedVariant.isNotEmpty()) {
            hideTermSortControls()
            updateDepositsWithCurrentFilters()
        }
    }

    override fun cancelSort() {
        depositFiltersState.update {
            it.copy(
                selectedSortType = null,
                showSortBottomSheet = false
            )
        }

        updateDepositsWithCurrentFilters()
    }

    override fun termSortItemClick(
        item: DepositTermVariantContainer
    ) {
        // Nothing happens before the picker has been filled by showTermSortTypeItems.
        val currentList = termFilterVariantsLD.value?.toMutableList() ?: return

        // indexOf uses equality of the container, so the item must match the stored one in both
        // variant and isSelected.
        val currentElementPosition = currentList.indexOf(item)

        if (currentElementPosition != -1) {
            currentList.removeAt(currentElementPosition)
            // Replacing at the same index keeps the picker order; e.g. a selected item at index 2
            // is stored back at index 2 with isSelected false.
            currentList.add(currentElementPosition, item.copy(isSelected = !item.isSelected))
            termFilterVariantsLD.value = currentList
        }
    }

    override fun tabClick(context: Context, selectedIndex: Int, isDarkMode: Boolean) {
        selectedTabIndex.update { selectedIndex }
        when (selectedIndex) {
            // Tab 0 shows baseDeposits directly, without a request; indices other than 0 and 1
            // only store the index.
            0 -> {
                handleSumDeposit(context, baseDeposits, isDarkMode)
                depositsLD.value = baseDeposits
                emptyProxyDepositsLD.value = baseDeposits.isEmpty()
            }

            1 -> {

                abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_BY_PROXY_TAB)
                if (proxyDeposits == null) {
                    // The proxy list is requested only when proxyDeposits is null, and the loader
                    // flag is reset in both the success path and the error handler.
                    executeRequest(
                        showProgress = false,
                        onError = { proxyDepositsLoaderLD.value = false }
                    ) {
                        proxyDepositsLoaderLD.value = true
                        val deposits = newDepositUseCase.getLinkedDeposits()
                        proxyDepositsLoaderLD.value = false
                        proxyDeposits = deposits
                        // The result is cached in any case, but shown only if tab 1 is still
                        // selected, so a user who switched back to tab 0 during loading keeps
                        // seeing the own deposits.
                        if (selectedTabIndex.value == 1) {
                            handleSumDeposit(context, deposits, isDarkMode)
                            depositsLD.value = deposits
                            emptyProxyDepositsLD.value = deposits.isEmpty()
                        }
                    }
                } else {
                    // The cached proxy list is reused here with no new request, so it is not
                    // refreshed for as long as this view model lives.
                    emptyProxyDepositsLD.value = proxyDeposits?.isEmpty()
                    handleSumDeposit(context, proxyDeposits ?: emptyList(), isDarkMode)
                    depositsLD.value = proxyDeposits ?: emptyList()
                }
            }
        }
    }

    internal fun handleSumDeposit(
        context: Context,
        data: List<DepositDetails>,
        isDarkMode: Boolean
    ) {
        // Empty lists never reach calculateSumDeposits, so the text it builds always contains at
        // least one currency total.
        if (data.isEmpty()) {
            sumDepositLD.value = ""
        } else {
            calculateSumDeposits(
                context = context,
                deposits = data,
                isDarkMode = isDarkMode
            )
        }
    }

    private fun updateDepositsWithCurrentFilters() {
        // The base data is whatever depositsLD currently holds, so filters apply to the list of
        // the selected tab.
        val currentFilters = depositFiltersState.value.selectedFilters?.filters
        val baseData = depositsLD.value.orEmpty()

        val withCurrencyFilterApplied = mutableListOf<DepositDetails>()

        val selectedCurrencies = currentFilters?.filterIsInstance<DepositCurrencyFilter>()

        // Selected currencies are joined as a union in the order they were clicked; e.g. USD then
        // UAH yields all USD deposits followed by all UAH deposits, before any sort.
        if (!selectedCurrencies.isNullOrEmpty()) {
            selectedCurrencies.forEach {
                // The filter name is turned into the numeric currency code that
                // DepositDetails.currency is compared with.
                val currencyNumber = CardsUtils.getCcyNameNumber(it.name)
                withCurrencyFilterApplied.addAll(baseData.filter { it.currency == currencyNumber })
            }
        } else {
            withCurrencyFilterApplied.addAll(baseData)
        }

        val withTermFilterApplied = mutableListOf<DepositDetails>()

        val termsFilterVariantsContainers = termFilterVariantsLD.value
        val hasTermsApplied = currentFilters?.any { it is DepositTermFilter } == true

        // Terms are also a union over selected variants, matching termMonth against each variant's
        // value; a term filter with no selected variants leaves an empty list.
        if (hasTermsApplied && termsFilterVariantsContainers != null) {
            termsFilterVariantsContainers
                .filter { it.isSelected }
                .forEach { variant ->
                    withTermFilterApplied.addAll(withCurrencyFilterApplied.filter { it.termMonth == variant.variant.value })
                }
        } else {
            withTermFilterApplied.addAll(withCurrencyFilterApplied)
        }

        val sortedList =
            sortDeposits(withTermFilterApplied, depositFiltersState.value.selectedSortType)

        filteredDepositLD.value =
            sortedList.ifEmpty { null } ?: listOf(R.string.deposits_filters_empty_list)

        // Every recompute closes the term picker, which is why selectedTermsFilter and the sort
        // actions also close it.
        hideTermSortControls()
    }

    private fun sortDeposits(
        deposits: List<DepositDetails>,
        selectedSortType: DepositSortVariant?
    ): List<DepositDetails> {
        return when (selectedSortType) {
            DepositSortVariant.LATEST_DATE -> {
                // Sorted ascending by dateEnd; a null sort type keeps the union order built above.
                deposits.sortedBy { it.dateEnd }
            }

            DepositSortVariant.BIGGEST_SUM -> {
                sortByBalance(deposits)
            }

            null -> deposits
        }
    }

    // groups by currency in the order UAH, USD, EUR, each group by descending balance
    private fun sortByBalance(deposits: List<DepositDetails>): List<DepositDetails> {
        val mutableDepositList: MutableList<DepositDetails> = mutableListOf()
        // Deposits whose currency is none of these three codes are not part of the returned list.
        val currencies: List<Int> = listOf(980, 840, 978)

        currencies.forEach { mutableDepositList.addAll(deposits
            .filter { deposit -> deposit.currency == it }
            .sortedByDescending { deposit -> deposit.balance }) }


        return mutableDepositList
    }


    internal fun calculateSumDeposits(
        context: Context,
        deposits: List<DepositDetails>,
        isDarkMode: Boolean
    ) {
        // Keys are the currency code as text; e.g. balances 100.0 and 50.5 in currency 980 plus
        // 20.0 in 840 give {"980": 150.5, "840": 20.0}.
        val sumsHashMap: HashMap<String, Double> = HashMap()
        deposits.forEach {
            if(sumsHashMap[it.currency.toString()] == null) {
                sumsHashMap[it.currency.toString()] = it.balance
            } else sumsHashMap[it.currency.toString()] = (sumsHashMap[it.currency.toString()] ?: 0.0) + it.balance
        }
        // The total text starts from this resource and gets one formatted segment per currency, in
        // HashMap iteration order, which is not guaranteed to follow insertion.
        var allSumDeposits = context.getString(R.string.all_sum_deposits)

        sumsHashMap.entries.forEach {
            // Only 840 and 978 have their own resources; every other currency code is formatted
            // with the deposits_uah resource.
            val currency = when(it.key) {
                "840" -> R.string.deposits_usd
                "978" -> R.string.deposits_eur
                else -> {R.string.deposits_uah
                }
            }
            val transitionCurrency = context.getString(currency)
            allSumDeposits += " " + String.format(transitionCurrency, it.value.round(3).getWithCurrency(null))
        }
        if(isDarkMode) {
            // In dark mode each "000000>" in the built text is replaced with "ffffff>".
            allSumDeposits =
                allSumDeposits.replace("000000>", "ffffff>")
        }
        // The final character of the built text is dropped, and the value is posted rather than
        // set directly.
        sumDepositLD.postValue(allSumDeposits.substring(0, allSumDeposits.length - 1))
    }

    private fun showTermSortTypeItems(alreadyAdded: Boolean) {
        // A picker that already exists is reused with its selections; otherwise every term variant
        // is listed unselected, in declaration order.
        val items = if (alreadyAdded) {
            termFilterVariantsLD.value ?: emptyList()
        } else {
            DepositTermFilter
                .DepositTermSortVariant
                .entries
                .map { DepositTermVariantContainer(variant = it, isSelected = false) }
        }

        termFilterVariantsLD.value = items
    }

    internal fun restoreAllDeposits() {
        hideTermSortControls()
        termFilterVariantsLD.value = emptyList()
        filteredDepositLD.value = emptyList()
        // Reassigning depositsLD to its own value makes observers receive the full list again
        // after the filters are cleared.
        depositsLD.value = depositsLD.value
    }

    private fun hideTermSortControls() {
        showTermFilterControlsLD.value = false
    }

    private fun showTermSortControls() {
        showTermFilterControlsLD.value = true
    }

    companion object {
        const val STATE_DISABLED = "DISABLED"
        const val STATE_INVISIBLE = "INVISIBLE"
    }
}
