/*
 * Finds the stored card whose hashPan equals vinNumber and that is a MyCarModel, then requests
 * money variants for that car. Progress is signalled on the passed BaseViewModel, and a failed
 * lookup goes to its network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun FragmentEnvironmentViewModelImpl.loansMoneyForCarRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: FragmentEnvironmentViewModelImpl,
    vinNumber: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val myCardsList = viewModel.additionalCardsUseCase.getCardsDB()

        // Progress ends inside the block, before onSuccess runs getCarMoneyVariants.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        myCardsList
    }.onSuccess {
        // If nothing matches, find returns null and no request follows.
        val myCars = it.find { v -> v.hashPan == vinNumber && v is MyCarModel }

        myCars?.let { v ->
            viewModel.getCarMoneyVariants(v as MyCarModel)
        }
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
