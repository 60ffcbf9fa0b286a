/*
 * Wraps a CommunalByAddressFragment as a function value that passes each AppHouseholdPattern it
 * receives to the fragment's goToEditTemplate.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern

internal class GoToEditTemplateReference(private val fragment: CommunalByAddressFragment) :
    (AppHouseholdPattern) -> Unit {
    override fun invoke(pattern: AppHouseholdPattern) {
        fragment.goToEditTemplate(pattern)
    }
}
