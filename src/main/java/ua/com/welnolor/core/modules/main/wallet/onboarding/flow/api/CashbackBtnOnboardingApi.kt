/*
 * Declares how the cashback-button onboarding step is shown on a fragment; prevClick defaults to a
 * no-op.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api

import androidx.fragment.app.Fragment

interface CashbackBtnOnboardingApi {

    fun showCashbackBtnOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        prevClick: () -> Unit = {},
    )
}
