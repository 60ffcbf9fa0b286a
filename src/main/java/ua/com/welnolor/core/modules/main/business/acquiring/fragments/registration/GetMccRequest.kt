/*
 * Fetches the MCC list for the given code from the business repository and posts it to
 * mccListLiveData, with progress signals before and after the call.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal class GetMccRequest(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: AcquiringRegistrationViewModelImpl,
    private val mcc: String
) {
    suspend fun run() {
        if (showProgress)
            viewModel.onStartProgress.value = Unit
        val mccList = try {
            val result = impl.businessRepository.getAcquiringMcc(mcc)

            if (showProgress || forceEndProgress)
                viewModel.onEndProgress.value = Unit

            result
        } catch (ex: Throwable) {
            if (showProgress || forceEndProgress)
                viewModel.onEndProgress.value = Unit
            // Cancellation is rethrown after progress ends, so the coroutine stops without any
            // error being parsed.
            if (ex is CancellationException)
                throw ex

            viewModel.checkNetworkError()
            viewModel.parseNetworkError(ex)
            viewModel.onEndProgress.value = Unit
            return
        }

        // postValue delivers on the main thread later, unlike the direct value assignments above.
        impl.mccListLiveData.postValue(mccList)
    }
}
