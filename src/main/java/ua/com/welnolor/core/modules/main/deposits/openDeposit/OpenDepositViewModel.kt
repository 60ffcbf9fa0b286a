/*
 * Declares the open-deposit view-model contract. The screen pushes input through methods such as
 * validateDepositAmount, updateSelectedPeriod, clickCapitalization, clickEarlyTermination,
 * selectCurrency and getUserInfo. It observes results through StateFlow properties for the
 * checkboxes and periods, and through LiveData for the selected deposit and currency, the next
 * button, the amount limits and the user info.
 */
package ua.com.welnolor.core.modules.main.deposits.openDeposit

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.tools.models.ToolsLogin

import kotlin.Pair

import kotlinx.coroutines.flow.StateFlow

import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class OpenDepositViewModel : BaseViewModel() {
    /**
     * The caller decides through isShowProgress whether the rename shows progress.
     */
    abstract fun changeDepositName(name: String, depositRef: String, isShowProgress: Boolean)

    abstract fun validateDepositAmount(amount:String,condition:DepositConditions)
    abstract fun updateSelectedPeriod(index: Int)
    abstract val capitalizationCheckbox:StateFlow<Boolean>
    abstract val earlyTerminationCheckbox:StateFlow<Boolean>
    abstract val selectedDepositCurrencyPeriods:StateFlow<List<Int>>
    abstract val selectedDepositPeriod :StateFlow<Int>
    /**
     * Pairs the selected DepositConditions with a Boolean flag.
     */
    abstract val selectedDepositLD: LiveData<Pair<DepositConditions,Boolean>>
    abstract val selectedCurrencyLD: LiveData<Currency>
    /**
     * The next button has two separate outputs, nextBtnEnableLD and nextBtnLD, so observers must
     * pick the one they need.
     */
    abstract val nextBtnEnableLD: LiveData<Boolean>
    abstract val nextBtnLD: LiveData<Boolean>
    abstract val minAmountLiveData: LiveData<String>
    abstract val maxAmountLiveData: LiveData<String>
    abstract fun clickCapitalization(value:Boolean)
    abstract fun clickEarlyTermination(value:Boolean)
    abstract fun defaultDeposit()

    abstract val userInfoDataLiveData: LiveData<ToolsLogin>
    /**
     * The caller supplies the FragmentManager that the implementation uses for currency selection.
     */
    abstract fun selectCurrency(fragmentManager: FragmentManager)

    abstract fun getUserInfo()
}
