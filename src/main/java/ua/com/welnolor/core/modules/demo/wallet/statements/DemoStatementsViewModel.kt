/*
 * Defines what a demo statements screen needs: one list for the first page of statement items and
 * one for later pages, plus calls that load them and drop pending requests.
 */
package ua.com.welnolor.core.modules.demo.wallet.statements

import androidx.lifecycle.LiveData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.demo.DemoFlowModel

abstract class DemoStatementsViewModel : BaseViewModel() {

    abstract val initialCardStatementsLiveData: LiveData<List<Any>>
    abstract val moreCardStatementsLiveData: LiveData<List<Any>>

    abstract fun clearStatementDisposable()
    abstract fun getCardStatement(demoFlowModel: DemoFlowModel)
    abstract fun getMoreCardStatement(demoFlowModel: DemoFlowModel)
}
