/*
 * Wraps one fragment in a no-argument supplier that returns that same instance on every call.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val thisViewModel: Fragment
): Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModel
    }

}
