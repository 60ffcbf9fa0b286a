/*
 * Declares, as an abstract BaseViewModel without logic, the observable state and the commands that
 * the deposit screens use. State is exposed read-only through LiveData and StateFlow, so screens
 * can only observe it. Changes go through the command methods, such as the loading, exchange, tab,
 * sort and filter calls. The two top-level constants give fixed indexes for the two deposit tabs.
 */
package ua.com.welnolor.core.modules.main.deposits

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel
import com.example.domain.insurance.model.BannerResponseModel
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.DepositPromoObj
import com.example.domain.newDeposits.model.DepositTypeButton
import com.example.domain.newDeposits.model.ExchangeModel
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.deposits.filters.DepositFiltersState
import ua.com.welnolor.core.modules.main.deposits.filters.holder.DepositTermVariantContainer
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositFilterType
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSortVariant

abstract class DepositsViewModel : BaseViewModel() {

    abstract val depositsLoaderLD: LiveData<Boolean>
    abstract fun getRates()
    abstract val depositsLD: LiveData<List<DepositDetails>>
    /**
     * The third element of the Triple is nullable, so observers must handle deposit details that
     * arrive without it.
     */
    abstract val depositInfoLD: LiveData<Triple<DepositDetails, DepositInfo, String?>>
    abstract fun depositInfo(depositContractRef: String, grantDocId: String?)
    abstract val sumDepositLD: LiveData<String>
    abstract val currencyRates: LiveData<List<CurrencyExchangeRateModel>>

    abstract val depositConfirmExchangeRef: LiveData<BaseConfirm>
    abstract fun confirmExchange()

    /**
     * All three parameters are nullable, so implementations must cope with missing amount,
     * currency or card hash.
     */
    abstract fun exchange(amount: Double?, depositCurrency: Int?, hashPan: String?)
    abstract val depositExchangeLiveData: LiveData<ExchangeModel>
    abstract val promoObjLd: LiveData<DepositPromoObj>
    abstract val proxyDepositsLoaderLD: LiveData<Boolean>

    abstract val emptyProxyDepositsLD: LiveData<Boolean>
    /**
     * Both listDeposits and tabClick take a Context and the dark-mode flag, so callers must pass
     * the current theme state on every call.
     */
    abstract fun listDeposits(context: Context, isDarkMode: Boolean)
    abstract fun tabClick(context: Context, selectedIndex: Int, isDarkMode: Boolean)

    abstract val depositButtonLD: LiveData<List<DepositTypeButton>>

    abstract val infoVisibilityLD: LiveData<Boolean>
    abstract val conditionsLD: LiveData<List<DepositConditions>>

    abstract fun handleFiltersVisibility(show: Boolean)
    /**
     * As a StateFlow, the filter state always has a current value to read, unlike the LiveData
     * fields, which may have no value before their first emission.
     */
    abstract val depositFiltersState: StateFlow<DepositFiltersState>
    abstract fun filterTypeClick(filterType: DepositFilterType)
    abstract fun sortTypeClick()
    abstract fun selectSort(sortVariant: DepositSortVariant)
    abstract fun cancelSort()
    abstract val termFilterVariantsLD: LiveData<List<DepositTermVariantContainer>>
    abstract fun termSortItemClick(item: DepositTermVariantContainer)
    abstract fun selectedTermsFilter()
    abstract fun cancelTermFilter()
    abstract val showTermFilterControlsLD: LiveData<Boolean>
    /**
     * Elements are typed Any, so consumers must check each element's runtime type before rendering
     * it.
     */
    abstract val filteredDepositLD: LiveData<List<Any>>
    /**
     * Null is a valid value here, so readers must handle it in addition to the tab constants
     * below.
     */
    abstract val selectedTabIndex: StateFlow<Int?>
    abstract val banners: LiveData<List<BannerResponseModel>>
    abstract val pensOpenDepositConditions: LiveData<List<DepositConditions>>
}

/**
 * Index 0 is the tab of the user's own deposits.
 */
const val MY_DEPOSITS_TAB = 0

/**
 * Index 1 is the tab of deposits held by proxy.
 */
const val DEPOSITS_BY_PROXY_TAB = 1
