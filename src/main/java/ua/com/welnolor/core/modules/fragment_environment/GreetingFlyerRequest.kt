/*
 * Fetches one flyer by flyerId from the repository on impl and posts it to openGreetingFlyer,
 * signalling progress start and end on model around the call.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GreetingFlyerRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val flyerId: String
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        val flyer = try {
            val flyer = impl.greetingFlyerRepository.getFlyer(flyerId)
            // Progress ends here only when showProgress or forceEndProgress is set, and always
            // before the flyer is posted.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            flyer
        } catch (t: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(t)
            model.onEndProgress.value = Unit
            // Leaving execute here skips the post below, so openGreetingFlyer only receives
            // successfully loaded flyers.
            return
        }
        impl.openGreetingFlyer.postValue(flyer)
    }
}
