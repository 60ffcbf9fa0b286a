/*
 * Loads the loans archive in a suspend call, showing progress when asked and posting the result to
 * loansArchiveLiveData on success. A failure ends progress, goes through the base model's
 * network-error handling, and returns before anything is posted.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class LoadLoansArchiveRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl
) {
    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        val loansArchive = try {
            // On success, progress ends here only when showProgress or forceEndProgress is set.
            viewModel.loansUseCase.getLoansArchive().also {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        } catch (exp: Throwable) {
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            model.apply {
                checkNetworkError()
                parseNetworkError(exp)
            }
            model.onEndProgress.value = Unit
            return
        }
        // Posted outside the guarded block, so only the request itself is treated as a network error
        viewModel.loansArchiveLiveData.postValue(loansArchive)
    }
}
