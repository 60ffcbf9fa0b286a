/*
 * Loads loan or sale information for a car and hands it to the caller's callback. Progress and
 * error handling on the passed BaseViewModel follow the same flow as the car price request.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend inline fun MyCarViewModelImpl.getMoneyVariantsRequest(
        model: BaseViewModel,
        showProgress: Boolean,
        forceEndProgress: Boolean,
        carId:Int,
        crossinline callee: (InfoLoansOrSaleModel)->Unit
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        // A null result makes !! throw, and runCatching routes that to onFailure like any other
        // error. This means callee only receives a non-null model.
        val result = repository.getLoansInfoOrSale(carId)!!
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        result
    }.onSuccess {
        callee.invoke(it)
    }.onFailure { e ->
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
