/*
 * Returns the fragment's host activity on each call, and throws if the fragment is not attached.
 */
package ua.com.welnolor.core.modules.main.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
