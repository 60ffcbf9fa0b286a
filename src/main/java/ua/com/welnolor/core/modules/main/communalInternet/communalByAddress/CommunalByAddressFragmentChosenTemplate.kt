/*
 * Bound function reference that hands a pair of AppSelfRequisit and AppChosenPatternFromBucket to
 * chosenTemplate on the CommunalByAddressFragment it holds.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommunalByAddressFragmentChosenTemplate(receiver: Any?) : FunctionReferenceImpl(1, receiver, CommunalByAddressFragment::class.java, "chosenTemplate", "chosenTemplate(Lkotlin/Pair;)V", 0), Function1<Pair<AppSelfRequisit, AppChosenPatternFromBucket>, Unit> {
    /**
     * The receiver is cast on every call, so it must be a CommunalByAddressFragment.
     */
    override fun invoke(p1: Pair<AppSelfRequisit, AppChosenPatternFromBucket>) {
        (receiver as CommunalByAddressFragment).chosenTemplate(p1)
    }
}
