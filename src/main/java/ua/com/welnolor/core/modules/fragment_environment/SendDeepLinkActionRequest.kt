/*
 * Reports a followed deep link to analytics. The call is wrapped in the model's progress signals,
 * and any thrown error goes to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SendDeepLinkActionRequest(
    private val showProgress: Boolean,
    private val model : BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val link: String
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        try {
            impl.analyticsRepository.sendFollowDeeplink(link)

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

            // On failure, the model's network checks run first, and then onEndProgress is set
            // again whatever the flags are.
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
    }
}
