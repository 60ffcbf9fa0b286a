/*
 * Jumps the pager, without animation, to the page at the current slide's ordinal, so the slides'
 * declaration order must match the page order.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import androidx.compose.foundation.pager.PagerState
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.CardOrderSelfiePhotoOnboardingState

internal suspend fun scrollToCurrentSlide(
    pagerState: PagerState,
    state: CardOrderSelfiePhotoOnboardingState
) {
    pagerState.scrollToPage(state.currentSlide.ordinal)
}
