/*
 * Declares what the fragment consumes: back and URL click events as LiveData, and a Compose State
 * holding the screen content, which subclasses must supply.
 */
package ua.com.welnolor.core.modules.main.deposits.predictedStatement

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.model.DepositPredictedStatementState

abstract class DepositPredictedStatementViewModel : BaseViewModel() {

    abstract val backClick: LiveData<Unit>

    abstract val urlClick: LiveData<String>

    abstract val state: State<DepositPredictedStatementState>
}
