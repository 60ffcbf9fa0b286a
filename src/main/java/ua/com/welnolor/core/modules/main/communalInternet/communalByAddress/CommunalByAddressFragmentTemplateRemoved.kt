/*
 * Function object that forwards an AppHouseholdPattern to templateRemoved on the
 * CommunalByAddressFragment it was created with; the receiver is stored as Any? and cast back on
 * each invoke.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommunalByAddressFragmentTemplateRemoved(receiver: Any?) : FunctionReferenceImpl(1, receiver, CommunalByAddressFragment::class.java, "templateRemoved", "templateRemoved(Lua/com/welnolor/modules/communal/communalAndInet/templates/model/AppHouseholdPattern;)V", 0), Function1<AppHouseholdPattern, Unit> {
    override fun invoke(p1: AppHouseholdPattern) {
        (receiver as CommunalByAddressFragment).templateRemoved(p1)
    }
}
