/*
 * Marks a flyer as answered through repository.saveAnswer and then posts finishFlyerFlow, whether
 * the save succeeds or fails. When showProgress or forceEndProgress is set, it raises and clears
 * the model's progress signals around the call. Failures go to the model's network error handlers
 * first.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import com.example.domain.greetingFlyer.model.GreetingFlyer
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private suspend fun StNicholasViewModelImpl.sendThanksRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    flyer: GreetingFlyer
) {
    if (showProgress) {
        model.apply { onStartProgress.value = Unit }
    }
    try {
        repository.saveAnswer(flyerId = flyer.flyerId, true)

        if (showProgress || forceEndProgress) {
            model.apply { onEndProgress.value = Unit }
        }
    } catch (t: Throwable) {
        if (showProgress || forceEndProgress) {
            model.apply { onEndProgress.value = Unit }
        }
        model.apply {
            checkNetworkError()
            parseNetworkError(t)
        }
        // The flow is finished even after a failed save, once the throwable has been passed to
        // parseNetworkError.
        finishFlyerFlow.postValue(Unit)
        model.apply { onEndProgress.value = Unit }
        return
    }
    finishFlyerFlow.postValue(Unit)
}
