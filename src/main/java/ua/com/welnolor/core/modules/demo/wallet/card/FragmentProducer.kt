/*
 * Supplier returning the fragment it was built with on every call.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
