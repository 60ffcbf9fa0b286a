/*
 * Abstract contract for the selfie onboarding screen: goToSelfie emits to request moving to the
 * selfie step, and state carries the screen's current model.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.StateFlow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.CardOrderSelfiePhotoOnboardingState

abstract class CardOrderSelfiePhotoOnboardingViewModel : BaseViewModel() {
    abstract val goToSelfie: LiveData<Unit>
    abstract val state: StateFlow<CardOrderSelfiePhotoOnboardingState>
}
