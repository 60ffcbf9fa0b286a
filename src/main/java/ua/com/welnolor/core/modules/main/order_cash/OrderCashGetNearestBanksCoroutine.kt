/*
 * Looks up bank branches through the branches repository and posts the result to the LiveData the
 * caller passes in, wrapping the call in the progress signals and sending failures to the base
 * model's network error handling.
 */
package ua.com.welnolor.core.modules.main.order_cash

import androidx.lifecycle.MutableLiveData

import com.example.domain.branches.model.BankPointModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.replenishment.model.Coordinates

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class OrderCashGetNearestBanksCoroutine constructor(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OrderCashViewModelImpl,

    private val isList: Boolean,
    private val client: Coordinates,
    private val pageNumber: Int?,
    private val wordSearch: String?,

    private val bankPointsMapLiveData: MutableLiveData<BankPointModel>,
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        val result = kotlin.runCatching {
            // isList picks the query mode. In list mode the map corners are dropped and pageNumber
            // is sent. Otherwise the view model's topLeft and bottomRight bound the search and the
            // page is null, so isList=false with pageNumber=3 still requests no page.
            val result =
                viewModel.branchesRepository.getBankPoint(
                    BankPointType.BRANCH,
                    if (isList) null else viewModel.topLeft,
                    if (isList) null else viewModel.bottomRight,
                    client,
                    if (isList) pageNumber else null,
                    wordSearch,
                )

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            result
        }
        result.onSuccess { bankPointsMapLiveData.postValue(it) }
        result.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
