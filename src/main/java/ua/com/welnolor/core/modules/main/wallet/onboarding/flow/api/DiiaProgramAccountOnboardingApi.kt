/*
 * Declares how the Diia program account onboarding step is shown, taking next and close callbacks
 * but no back callback.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api

import androidx.fragment.app.Fragment

interface DiiaProgramAccountOnboardingApi {

    fun showDiiaProgramAccountOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        closeClick: () -> Unit,
    )
}
