/*
 * Refreshes the loyalty programs toolbar for one program: builds its onboarding entries, whose
 * clicks post their content to onOnboardingClickLD, picks a view type, and stores both in a copy
 * of the current toolbar state.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import com.example.domain.loyaltyPrograms.model.LoyaltyProgram

import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.OnboardingTypeView
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramOnboardingDataFactory

internal fun LoyaltyProgramsViewModelImpl.applyToolBarState(loyaltyProgram: LoyaltyProgram) {
    val onboardings = LoyaltyProgramOnboardingDataFactory.getOnboardings(
        loyaltyProgram,
        sharedPreferencesProvider
    ) { onboardingContent ->
        onOnboardingClickLD.postValue(onboardingContent)
    }
    // The view type comes from the first allOthers entry only; a null or empty allOthers passes
    // null to getByType.
    val onboardingTypeView = OnboardingTypeView.getByType(
        loyaltyProgram.allOthers?.firstOrNull()?.typeView
    )
    toolBarState.value = toolBarState.value.copy(
        onboardings,
        onboardingTypeView
    )
}
