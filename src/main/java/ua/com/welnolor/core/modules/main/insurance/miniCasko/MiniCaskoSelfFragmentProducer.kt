/*
 * Supplies the same fragment it was built with on every call.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import androidx.fragment.app.Fragment

class MiniCaskoSelfFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
