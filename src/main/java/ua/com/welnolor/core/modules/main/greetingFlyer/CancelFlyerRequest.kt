/*
 * Cancels the flyer with the given id through the view model's repository, with optional progress
 * signals around the suspend call.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CancelFlyerRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: GreetingFlyerViewModelImpl,
    private val flyerId: String
) {

    /**
     * Both outcomes post finishFlyerFlow. A failure first ends progress and runs the model's
     * network-error handling, then returns early so the success-path post is skipped.
     */
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        try {
            viewModel.repository.cancel(flyerId)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(e)
            viewModel.finishFlyerFlow.postValue(Unit)
            model.onEndProgress.value = Unit
            return
        }
        viewModel.finishFlyerFlow.postValue(Unit)
    }
}
