/*
 * Saves the thank-you answer for a flyer through the view model's repository, then posts Unit to
 * finishFlyerFlow after a success or a failure alike. The two flags decide whether progress start
 * and end events are raised on the given BaseViewModel.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import com.example.domain.greetingFlyer.model.GreetingFlyer
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun GreetingFlyerViewModelImpl.sendThanksRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    flyer: GreetingFlyer,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // The end-of-progress inside this block runs only after saveAnswer returns. A throw skips it,
    // and the failure branch below handles progress, network error checks and parsing instead.
    val result = runCatching {
        repository.saveAnswer(flyer.flyerId)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    }

    when {
        result.isSuccess -> {
            finishFlyerFlow.postValue(Unit)
        }
        else -> {
            val error = result.exceptionOrNull()
            if (error != null) {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                model.checkNetworkError()
                model.parseNetworkError(error)
                finishFlyerFlow.postValue(Unit)
                model.onEndProgress.value = Unit
            }
        }
    }
}
