/*
 * Runs one green card policy lookup by number and shows or hides progress on the view model as the
 * two flags ask. When a policy is found, the deep-link number is stored first and the policy is
 * then posted to carBrandLiveData. When the lookup fails, the error goes to the model's
 * network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject

internal class GreenCardPolicyRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val number: String,
    private val numberDeepLink: String
) {
    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit
        // Progress is ended inside the block only after searchPolicy returns. If searchPolicy
        // throws, that step is skipped and onFailure ends progress instead.
        runCatching {
            val policy = impl.greenCardUseCase.searchPolicy(number)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            policy
        }.onSuccess {
            // The number is stored before posting, so an observer reacting to the policy can
            // already read it.
            GreenCardObject.carNumAfterDeepLink = numberDeepLink
            impl.carBrandLiveData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            // This is sent whatever the flags are, so progress is closed on failure even when both
            // flags are false. When a flag is set, it is sent twice.
            model.onEndProgress.value = Unit
        }
    }
}
