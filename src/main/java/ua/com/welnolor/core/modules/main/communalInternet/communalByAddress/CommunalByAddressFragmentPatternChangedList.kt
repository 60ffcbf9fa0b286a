/*
 * Bound reference object for CommunalByAddressFragment.patternChangedList, usable wherever a
 * one-argument function taking a list of AppHouseholdPattern is expected.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommunalByAddressFragmentPatternChangedList(receiver: Any?) : FunctionReferenceImpl(1, receiver, CommunalByAddressFragment::class.java, "patternChangedList", "patternChangedList(Ljava/util/List;)V", 0), Function1<List<AppHouseholdPattern>, Unit> {
    /**
     * Passes the list unchanged to the receiving fragment.
     */
    override fun invoke(p1: List<AppHouseholdPattern>) {
        (receiver as CommunalByAddressFragment).patternChangedList(p1)
    }
}
