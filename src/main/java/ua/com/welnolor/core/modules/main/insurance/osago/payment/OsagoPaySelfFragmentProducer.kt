/*
 * A no-argument producer that returns the same Fragment instance on every call.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class OsagoPaySelfFragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
