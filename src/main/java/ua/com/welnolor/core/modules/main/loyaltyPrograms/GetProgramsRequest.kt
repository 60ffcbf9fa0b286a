/*
 * Fetches the loyalty programs, stores them on the view model, turns them into button data using
 * the shared preferences provider and, on success, updates the toolbar and the buttons in the
 * screen state.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramButtonDataFactory

// Loads the loyalty programs, builds their buttons and updates the screen state.
class GetProgramsRequest(
    private val showProgress: Boolean, private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: LoyaltyProgramsViewModelImpl) {

    suspend operator fun invoke() {
        if (showProgress)
            model.onStartProgress.value = Unit
        runCatching {
            val result = viewModel.loyaltyProgramsUseCase.getLoyaltyPrograms()
            // Stored before the buttons are built, so if building them throws, the new programs
            // stay saved while the screen state keeps its old buttons.
            viewModel.programs = result
            val programsData = LoyaltyProgramButtonDataFactory.getButtons(result, viewModel.sharedPreferencesProvider)
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            programsData
        }.onFailure { exception ->
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(exception)
            model.onEndProgress.value = Unit
        }.onSuccess {
            viewModel.programs?.let { viewModel.initToolBarState(it) }
            // Copies the current state and replaces only its buttons.
            viewModel.loyaltyProgramsState.value = viewModel.loyaltyProgramsState.value.copy(buttons = it)
        }
    }
}
