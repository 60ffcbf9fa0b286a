/*
 * A Function0 that returns the Fragment it was built with on every call.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import androidx.fragment.app.Fragment

internal class HiddenCreditPartsPaymentFragmentViewModelOwner(private val thisViewModel: Fragment): Function0<Fragment> {
    override fun invoke() = thisViewModel
}
