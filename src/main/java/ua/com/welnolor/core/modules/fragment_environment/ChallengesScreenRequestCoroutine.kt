/*
 * Loads screen data from viewModel.independenceDay and posts it to independenceDayLiveData,
 * raising onStartProgress first only when showProgress is set. Progress is ended when showProgress
 * or forceEndProgress is true, and any throw goes to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ChallengesScreenRequestCoroutine(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            val screen = viewModel.independenceDay.getScreen()
            // Reached only after getScreen returns, so a throw skips this and the onFailure branch
            // ends progress instead.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            screen
        }.onSuccess {
            viewModel.independenceDayLiveData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
