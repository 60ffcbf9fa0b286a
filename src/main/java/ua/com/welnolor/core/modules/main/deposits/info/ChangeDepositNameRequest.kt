/*
 * Renames a deposit through the view model's use case, bracketing the call with progress signals
 * on the given BaseViewModel. Any failure is caught and reported inside execute and is not
 * rethrown, so callers never see the exception.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Class to request change deposit name.
 *
 */
class ChangeDepositNameRequest(
    val showProgress: Boolean,
    val model: BaseViewModel,
    val forceEndProgress: Boolean,
    val viewModel: DepositDetailsInfoViewModelImpl,
    val name: String,
    val depositRef: String
) {

    suspend fun execute() {
        // Start is signalled only for showProgress, while forceEndProgress can end progress even
        // when this call did not start it.
        if (showProgress) model.onStartProgress.value = Unit
        try {
            viewModel.newDepositUseCase.changeDepositName(name, depositRef)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        } catch (exception: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(exception)
            model.onEndProgress.value = Unit
        }
    }
}
