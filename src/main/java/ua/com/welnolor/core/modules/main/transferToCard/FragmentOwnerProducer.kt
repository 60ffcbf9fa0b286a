/*
 * Returns the same fragment on every call, which fits ViewModelResolver's ownerProducer because a
 * Fragment is a ViewModelStoreOwner.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
