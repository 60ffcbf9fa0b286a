/*
 * Requests referral info from impl.fopReferralUseCase and posts it to impl.referralInfoLiveData,
 * driving the shared model's progress events from the two flags. On failure it reports through the
 * model's network-error methods and posts no navigation event.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class MsbReferralInfoRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: FragmentEnvironmentViewModelImpl,
) {
    suspend fun run() {
        // Only showProgress starts progress. With forceEndProgress true and showProgress false,
        // end events are sent without a matching start.
        if (showProgress) {
            model.onStartProgress.setValue(Unit)
        }

        runCatching {
            val response = impl.fopReferralUseCase.getInfoReferral()
            if (showProgress || forceEndProgress) {
                model.onEndProgress.setValue(Unit)
            }
            return@runCatching response
        }
            .onSuccess {
                impl.referralInfoLiveData.postValue(it)
            }
            .onFailure {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
                model.checkNetworkError()
                model.parseNetworkError(it)
                model.onEndProgress.setValue(Unit)
                return
            }
    }
}
