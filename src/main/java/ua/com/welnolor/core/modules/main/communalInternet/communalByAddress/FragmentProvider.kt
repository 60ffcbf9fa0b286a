/*
 * Returns the same Fragment, captured at construction, from every invoke.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
