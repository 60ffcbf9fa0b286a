/*
 * Loads new OSAGO deals through the fragment view model's use case and posts a copy of the result
 * to newOsagoDealsLiveData. It drives the base view model's start and end progress signals around
 * the call. On failure the exception goes to the base view model's network-error checks and
 * parsing.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.insurance.model.OsagoNewDealsResponseModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CheckOsagoDataExecution(
    val showProgress: Boolean,
    val baseViewModel: BaseViewModel,
    val forceEndProgress: Boolean,
    val fragmentViewModel: FragmentEnvironmentViewModelImpl
) {

    suspend fun execute() {
        if (showProgress) baseViewModel.onStartProgress.value = Unit

        val model = try {
            val result = fragmentViewModel.osagoUseCase.loadNewDeals()
            // Progress is ended when this call started it or when forceEndProgress is set, so a
            // spinner started by another caller also closes.
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
            result
        } catch (throwable: Throwable) {
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
            baseViewModel.checkNetworkError()
            baseViewModel.parseNetworkError(throwable)
            baseViewModel.onEndProgress.value = Unit
            // Returning here skips the post below, so observers get no new value after a failure.
            return
        }

        fragmentViewModel.newOsagoDealsLiveData.postValue(
            OsagoNewDealsResponseModel(
                model.banners, model.deals, model.catalog, model.sid, model.isCache
            )
        )
    }
}
