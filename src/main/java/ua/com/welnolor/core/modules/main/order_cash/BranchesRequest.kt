/*
 * Fetches the branches for a city through the order cash use case, puts them in branchesLiveData
 * and then builds the branch drop-down. Errors are sent through the model's network error checks
 * before the loader is hidden.
 */
package ua.com.welnolor.core.modules.main.order_cash

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun OrderCashViewModelImpl.branchesRequest(
        showProgress: Boolean,
        model: BaseViewModel,
        forceEndProgress: Boolean,
        impl: OrderCashViewModelImpl,
        city: String
){

    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching{

        val branchesList = impl.orderCashUseCase.getBranches(
                city
        )

        // Reached only when getBranches returns, so progress ends before branchesLiveData changes;
        // a thrown error skips this and is handled in onFailure.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        branchesList

    }.onSuccess {
        impl.branchesLiveData.value = it

        // Called after branchesLiveData is set so the drop-down reads the new branches.
        impl.initDropDown("BRANCH_FIELD")


    }.onFailure { exception ->

        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        model.parseNetworkError(exception)

        // always hide the loader after an error
        model.onEndProgress.value = Unit
    }
}
