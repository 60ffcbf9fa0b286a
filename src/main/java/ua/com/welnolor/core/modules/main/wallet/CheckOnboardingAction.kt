/*
 * No-argument action that runs the wallet fragment's onboarding check when invoked.
 */
package ua.com.welnolor.core.modules.main.wallet

internal class CheckOnboardingAction(
    private val walletFragment: WalletFragmentNew
) : () -> Unit {

    override fun invoke() = walletFragment.checkOnboarding()
}
