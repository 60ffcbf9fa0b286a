/*
 * Contract for the statements view model: getWarStatistic requests data for a card hash, and
 * results arrive through initialWarStatisticsLiveData.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.statements

import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class WarStatisticStatementsViewModel: BaseViewModel() {

    abstract fun getWarStatistic(hashPan: String)

    abstract val initialWarStatisticsLiveData: LiveData<List<Any>>

}
