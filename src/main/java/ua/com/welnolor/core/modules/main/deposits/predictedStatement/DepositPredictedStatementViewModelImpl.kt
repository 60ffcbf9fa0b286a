/*
 * Loads a deposit's predicted statement for the reference passed in the arguments and exposes it
 * as Compose state for the screen. The state's callbacks forward back and link clicks to one-shot
 * events. Loading starts from init, and failures go to the base view model's error handling.
 */
package ua.com.welnolor.core.modules.main.deposits.predictedStatement

import android.os.Bundle

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.example.domain.newDeposits.usecase.NewDepositUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.main.deposits.predictedStatement.model.DepositPredictedStatementState
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.model.toUiModels
import ua.com.welnolor.utils.SingleLiveEvent

class DepositPredictedStatementViewModelImpl(
    private val newDepositUseCase: NewDepositUseCase,
    args: Bundle
) : DepositPredictedStatementViewModel() {

    /**
     * The lambdas read backClick and urlClick only when invoked, so declaring those fields after
     * state works as long as nothing calls the callbacks during construction.
     */
    override val state = mutableStateOf(
        DepositPredictedStatementState(
            onBackClick = { backClick.postValue(Unit) },
            handleUrlClick = { url -> urlClick.postValue(url) }
        ),
    )

    override val backClick = SingleLiveEvent<Unit>()
    override val urlClick = SingleLiveEvent<String>()

    init {
        // Without a depo_ref string no request is made, so showLoading keeps its default of true.
        args.getString("depo_ref")?.let { ref ->
            getStatement(ref = ref)
        }
    }

    private fun getStatement(ref: String) {
        // runCatching absorbs errors from the use case, so this handler only sees exceptions
        // thrown inside the success or failure blocks; it does not clear showLoading.
        val handler = CoroutineExceptionHandler { _, throwable ->
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            // Mapping runs inside runCatching too, so a mapping error takes the failure path.
            runCatching {
                newDepositUseCase.getPrestatementList(ref).toUiModels()
            }.onSuccess { list ->
                state.value = state.value.copy(statement = list, showLoading = false)
            }.onFailure { throwable ->
                // Errors are reported through the base view model
                state.value = state.value.copy(showLoading = false)
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }
        }
    }
}
