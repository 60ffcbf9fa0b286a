/*
 * Returns the same wrapped fragment on every call, as a zero-argument function.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import androidx.fragment.app.Fragment

class CardFragmentNewFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
