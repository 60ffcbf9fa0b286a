/*
 * Loads personal data in a suspend call and keeps actualizationButtonsLoader true while it runs.
 * On success it posts the buttons built from the result. On failure it clears the loader and hands
 * the error to the base model, while cancellation is rethrown.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.profileSettings.model.getActualizationButtons
import kotlin.coroutines.cancellation.CancellationException

class PersonalDataRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: ProfileSettingsViewModelImpl
) {

    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        // runCatching traps every Throwable, coroutine cancellation included, so each failure is
        // sorted out in onFailure below.
        viewModel.runCatching {
            actualizationButtonsLoader.value = true
            val personalData = profileUseCase.getPersonalData()
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            personalData
        }.onSuccess {
            viewModel.actualizationButtonsLoader.value = false
            viewModel.actualizationButtons.postValue(getActualizationButtons(it))
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // Cancellation is rethrown after clearing the loader, so the coroutine still stops
            // instead of the cancellation being reported as a network error.
            if (it is CancellationException) {
                viewModel.actualizationButtonsLoader.value = false
                throw it
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            viewModel.actualizationButtonsLoader.value = false
            model.onEndProgress.value = Unit
        }
    }
}
