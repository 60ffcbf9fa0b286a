/*
 * Wraps a CommunalByAddressFragment as a function value that passes each AppSelfRequisit it
 * receives to the fragment's selfRequisitesLoaded.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit

internal class SelfRequisitesLoadedReference(private val fragment: CommunalByAddressFragment) :
    (AppSelfRequisit) -> Unit {
    override fun invoke(requisit: AppSelfRequisit) {
        fragment.selfRequisitesLoaded(requisit)
    }
}
