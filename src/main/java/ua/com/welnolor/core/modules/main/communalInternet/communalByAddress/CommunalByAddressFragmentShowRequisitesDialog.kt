/*
 * Lets showRequisitesDialog of a bound CommunalByAddressFragment be passed around as a
 * one-argument function taking a list of TemplateDetailsLabelValue; invoke forwards the list as it
 * is.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommunalByAddressFragmentShowRequisitesDialog(receiver: Any?) : FunctionReferenceImpl(1, receiver, CommunalByAddressFragment::class.java, "showRequisitesDialog", "showRequisitesDialog(Ljava/util/List;)V", 0), Function1<List<TemplateDetailsLabelValue>, Unit> {
    override fun invoke(p1: List<TemplateDetailsLabelValue>) {
        (receiver as CommunalByAddressFragment).showRequisitesDialog(p1)
    }
}
