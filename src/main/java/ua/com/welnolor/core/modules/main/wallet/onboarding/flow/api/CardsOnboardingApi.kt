/*
 * Declares how the cards onboarding step is shown on a fragment, with next, back and close
 * callbacks.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api

import androidx.fragment.app.Fragment

interface CardsOnboardingApi {

    /**
     * prevClick defaults to a no-op when callers omit it.
     */
    fun showCardsOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        prevClick: () -> Unit = {},
        closeClick: () -> Unit,
    )
}
