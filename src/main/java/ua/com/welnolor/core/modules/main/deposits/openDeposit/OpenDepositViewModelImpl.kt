/*
 * Drives a deposit-opening screen from the list of deposit conditions passed in the arguments
 * bundle, publishing the chosen currency, term, matching condition and button state through
 * LiveData and StateFlow fields. defaultDeposit seeds the screen first, and later user actions
 * (currency sheet, term index, checkboxes) each narrow the conditions to the selected currency and
 * product type and look up a new match. Term lists are rebuilt on each lookup, so
 * updateSelectedPeriod relies on an index into the most recently published list. Renaming a
 * deposit is the only call that goes through the use case here.
 */
package ua.com.welnolor.core.modules.main.deposits.openDeposit

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import com.example.domain.tools.models.ToolsLogin
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.currency.SelectCurrencyBottomSheet
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils

class OpenDepositViewModelImpl(
    private val newDepositUseCase: NewDepositUseCase,
    private val args: Bundle
) : OpenDepositViewModel() {

    companion object {
        /**
         * Term in months that picks the default condition when the screen was opened with type
         * DPBN.
         */
        const val DEFAULT_MONTH = 12
    }

    override val selectedCurrencyLD = MutableLiveData<Currency>()
    override val selectedDepositLD = MutableLiveData<Pair<DepositConditions, Boolean>>()
    override val nextBtnLD = MutableLiveData<Boolean>()
    override val minAmountLiveData = MutableLiveData<String>()
    override val maxAmountLiveData = MutableLiveData<String>()
    override val userInfoDataLiveData = MutableLiveData<ToolsLogin>()
    override val nextBtnEnableLD = MutableLiveData<Boolean>()

    override val selectedDepositCurrencyPeriods: MutableStateFlow<List<Int>> =
        MutableStateFlow(emptyList())
    override val selectedDepositPeriod = MutableStateFlow(0)
    override val capitalizationCheckbox = MutableStateFlow(false)
    override val earlyTerminationCheckbox = MutableStateFlow(false)

    /**
     * Read once at construction: the typed overload is used from API 33 and the deprecated one
     * before that, and a missing key or failed read leaves an empty list, so every later search
     * simply finds nothing.
     */
    private val topLevelConditions: List<DepositConditions> =
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList("CONDITIONS", DepositConditions::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList("CONDITIONS")
            }
        }.getOrNull()
            ?: emptyList()

    /**
     * Splits the condition list for the whole screen: DPBN screens only see DPBN products, all
     * others see everything except DPBN.
     */
    private val isDPBN: Boolean = args.getString("TYPE") == "DPBN"

    override fun defaultDeposit() {
        selectedCurrencyLD.value = Currency("UAH")

        // AB10 product, or the default condition for the current deposit type
        val condition = topLevelConditions.find { it.productCode == "AB10" || (if (isDPBN) it.productCode == "DPBN" && it.conditions.termMonth == DEFAULT_MONTH else it.depositDefault == true && it.conditions.currency == 980) }
        condition?.let {
            setupDefaultValues(it)
        }

    }

    /**
     * Also publishes the sorted distinct terms for the condition's currency and enables the next
     * button only if the default amount lies inside [minAmount, maxAmount], both ends included.
     */
    private fun setupDefaultValues(condition: DepositConditions) {
        val currencyNum = condition.conditions.currency
        selectedDepositPeriod.value = condition.conditions.termMonth
        selectedDepositLD.value = Pair(condition, true)
        val currency = CardsUtils.getCcyStringForNumber(currencyNum)
        selectedCurrencyLD.value = Currency(currency)
        getAllAvailableDepositPeriodsByCurrency(currencyNum)
        val enteredSum = condition.conditions.defaultAmount?.toDoubleOrNull().orZero()
        val min = condition.conditions.minAmount
        val max = condition.conditions.maxAmount
        nextBtnEnableLD.value = min <= enteredSum && enteredSum <= max
    }

    override fun selectCurrency(fragmentManager: FragmentManager) {
        SelectCurrencyBottomSheet(
            listOf("USD", "EUR", "UAH"),
            R.string.deposit_currency
        ) {
            selectedCurrencyLD.value = it
            searchConditionsAfterChangeCurrency()
        }.show(fragmentManager, SelectCurrencyBottomSheet::class.java.name)
    }

    /**
     * Non-numeric text parses to null before orZero is applied; with minAmount 1000 and maxAmount
     * 500000, entering "500" disables the button and posts "1000", while "2000" enables it and
     * posts empty strings to clear both limit messages.
     */
    override fun validateDepositAmount(amount: String, condition: DepositConditions) {
        val enteredSum = amount.toDoubleOrNull().orZero()
        when {
            enteredSum < condition.conditions.minAmount -> {
                nextBtnEnableLD.value = false
                minAmountLiveData.postValue(condition.conditions.minAmount.toString())
            }
            enteredSum > condition.conditions.maxAmount -> {
                nextBtnEnableLD.value = false
                maxAmountLiveData.postValue(condition.conditions.maxAmount.toString())
            }
            else -> {
                nextBtnEnableLD.value = true
                minAmountLiveData.postValue("")
                maxAmountLiveData.postValue("")
            }
        }
    }

    override fun changeDepositName(name: String, depositRef: String, isShowProgress: Boolean) {
        // Fallback for anything thrown in the coroutine outside the runCatching block below, where
        // use case failures are already handled.
        val handler = CoroutineExceptionHandler { _, exception ->
            if (isShowProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            if (isShowProgress) {
                onStartProgress.value = Unit
            }
            // Progress is ended on both success and failure so the indicator started above is
            // always closed when it was shown.
            runCatching {
                newDepositUseCase.changeDepositName(name, depositRef)
                if (isShowProgress) {
                    onEndProgress.value = Unit
                }
            }.onFailure { error ->
                if (isShowProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(error)
                onEndProgress.value = Unit
            }
        }
    }

    override fun updateSelectedPeriod(index: Int) {
        // The index must fall inside the term list last published for the current currency,
        // otherwise this throws.
        selectedDepositPeriod.value = selectedDepositCurrencyPeriods.value[index]
        searchConditions(capitalizationCheckbox.value, earlyTerminationCheckbox.value)
    }

    override fun clickCapitalization(value: Boolean) {
        capitalizationCheckbox.value = value
        searchConditions(capitalizationCheckbox.value, earlyTerminationCheckbox.value)
    }

    override fun clickEarlyTermination(value: Boolean) {
        earlyTerminationCheckbox.value = value
        searchConditions(capitalizationCheckbox.value, earlyTerminationCheckbox.value)
    }

    override fun getUserInfo() {
        getInfo(toolsUseCase.getToolsLogin(), {
            userInfoDataLiveData.postValue(it)
        })
    }

    /**
     * A term, capitalization and early-termination combination with no matching condition keeps
     * the previous selection but disables the next button.
     */
    private fun searchConditions(capitalization: Boolean, earlyTermination: Boolean) {
        val selectedCondition = getSelectedCondition {
            it.conditions.termMonth == selectedDepositPeriod.value &&
                    it.conditions.capitalization == capitalization &&
                    it.conditions.earlyTermination == earlyTermination
        }
        updateSelectedDeposit(deposit = selectedCondition, false)
    }

    private fun searchConditionsAfterChangeCurrency() {
        // After a currency change only that currency's default condition is applied, with the flag
        // true instead of the false used by term and checkbox searches.
        val defaultDepositCondition = getConditionsByCurrency().find { it.depositDefault == true }
        if (defaultDepositCondition != null) {
            updateSelectedDeposit(defaultDepositCondition, true)
        }
    }

    private fun updateSelectedDeposit(
        deposit: DepositConditions?,
        setDefaultAmount: Boolean
    ) {
        if (deposit != null) {
            selectedDepositLD.value = Pair(deposit, setDefaultAmount)
            selectedDepositPeriod.value = deposit.conditions.termMonth
            nextBtnLD.postValue(true)
        } else {
            nextBtnLD.postValue(false)
        }
    }

    /**
     * Distinct sorted terms, e.g. termMonth values 12, 6, 12, 3 give [3, 6, 12]; unlike
     * getSelectedCondition this does not filter by product type, and without an argument it uses
     * the selected deposit's currency.
     */
    private fun getAllAvailableDepositPeriodsByCurrency(currency: Int? = null) {
        val currencyValue = currency ?: selectedDepositLD.value?.first?.conditions?.currency
        val periods =
            topLevelConditions.filter { it.conditions.currency == currencyValue }
                .map { it.conditions.termMonth }
                .toSet().sorted()
        selectedDepositCurrencyPeriods.value = periods
    }

    /**
     * Republishes the term list for the current type and currency as a side effect before
     * matching, so the period picker follows every search.
     */
    private fun getSelectedCondition(conditionValidation: (DepositConditions) -> Boolean): DepositConditions? {
        val conditions = getConditionsByCurrency()
        val availablePeriods =
            conditions.map { it.conditions.termMonth }.toSet().sorted()
        selectedDepositCurrencyPeriods.value = availablePeriods
        return conditions.find(conditionValidation)
    }

    private fun getConditionsByCurrency(): List<DepositConditions> {
        val conditions =
            if (isDPBN) topLevelConditions.filter { it.productCode == "DPBN" }
            else topLevelConditions.filter { it.productCode != "DPBN" }
        // Yields nothing until a currency has been selected.
        return conditions.filter {
            selectedCurrencyLD.value != null && it.conditions.currency == selectedCurrencyLD.value?.code
        }
    }

}
