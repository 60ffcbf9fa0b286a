/*
 * Returns the same Fragment given at construction on every invocation, acting as a () -> Fragment
 * supplier.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
