/*
 * Fetches archive households and posts them to loadedHouseholdsData. Progress starts only when
 * showProgress is set and ends after the call or on failure, as in the other loaders.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun PaymentsArchiveViewModelImpl.loadHouseholds(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit
    kotlin
        .runCatching {
            archiveUseCase.getArchiveHouseholds().also {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            // postValue hands the value to the main thread, so this line can run on a background
            // dispatcher.
            loadedHouseholdsData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
