/*
 * Declares how the first fast-button onboarding step is shown on a fragment for a given wallet
 * button action.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api

import androidx.fragment.app.Fragment
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction

interface FirstFastBtnOnboardingApi {

    /**
     * Takes next, back and close callbacks; only prevClick has a default, a no-op.
     */
    fun showFirstFastBtnOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        action: WalletButtonAction,
        nextClick: () -> Unit,
        prevClick: () -> Unit = {},
        closeClick: () -> Unit,
    )
}
