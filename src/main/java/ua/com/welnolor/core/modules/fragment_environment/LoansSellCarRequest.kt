/*
 * Chooses the car-money flow from the user's owned, non-leased cars. One car goes straight to
 * getCarMoneyVariants, several are posted for selection, and none leads to credits. Any thrown
 * error ends progress and is passed to the BaseViewModel's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun FragmentEnvironmentViewModelImpl.loansSellCarRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: FragmentEnvironmentViewModelImpl
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    try {
        viewModel.onStartProgress.postValue(Unit)

        // A car counts only if isOwner() is true and leasing is false.
        val myCars = viewModel.additionalCardsUseCase.getCars().filter {
            it.isOwner() && !it.leasing
        }

        // Only the branches without exactly one car post onEndProgress on viewModel before
        // navigating.
        if (myCars.size == 1) {
            val car = myCars.first()
            viewModel.getCarMoneyVariants(car)
        } else {
            viewModel.onEndProgress.postValue(Unit)

            if (myCars.isNotEmpty()) {
                viewModel.goToSelectCarForMoney.postValue(myCars)
            } else {
                viewModel.goToCredits.postValue(Unit)
            }
        }

        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

    } catch (t: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(t)
        model.onEndProgress.value = Unit
    }
}
