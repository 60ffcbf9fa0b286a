/*
 * Requests the installment limit for the current app language and stored session id through
 * loansUseCase, then posts it to installmentLiveData. Progress start and end are signalled on
 * model, and a failure goes to its network-error calls instead of being posted.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class InstallmentLimitRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: FragmentEnvironmentViewModelImpl

) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        val openInstallmentLimit = try {
            val installmentLimit = impl.loansUseCase.getInstallmentLimit(
                lang = CoreManager.getLanguage(),
                sid = impl.sharedPreferProvider.getSid() ?: ""
            )
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            installmentLimit
        } catch (t: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(t)
            model.onEndProgress.value = Unit
            return
        }
        // Reached only when the request succeeded, after progress has ended.
        impl.installmentLiveData.postValue(openInstallmentLimit)
    }
}
