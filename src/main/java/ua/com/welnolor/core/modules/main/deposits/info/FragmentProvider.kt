/*
 * Returns the same fragment on every call, for APIs that take a fragment producer.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
