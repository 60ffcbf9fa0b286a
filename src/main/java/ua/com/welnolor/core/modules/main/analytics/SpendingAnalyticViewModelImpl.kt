/*
 * Loads spending categories for hashPan and a date range through the use case on viewModelScope
 * and publishes the result to analyticCategories. Failures from the use case call are caught by
 * runCatching and reported through checkNetworkError, parseNetworkError and onEndProgress.
 */
package ua.com.welnolor.core.modules.main.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.spending.model.SpendingCategory
import com.example.domain.spending.usecase.SpendingAnalyticUseCase
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SpendingAnalyticViewModelImpl(private val spendingAnalyticUseCase: SpendingAnalyticUseCase) : SpendingAnalyticViewModel() {

    override val analyticCategories: MutableLiveData<List<SpendingCategory>> = MutableLiveData()

    override fun getAnalyticData(hashPan: String, beginDate: Date, endDate: Date) {
        // The handler repeats that same reporting for exceptions that escape the runCatching
        // block.
        val handler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            runCatching {
                spendingAnalyticUseCase.getCategories(hashPan, beginDate, endDate)
            }.onSuccess {
                analyticCategories.value = it
            }.onFailure {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
