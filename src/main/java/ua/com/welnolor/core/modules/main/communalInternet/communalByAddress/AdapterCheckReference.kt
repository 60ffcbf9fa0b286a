/*
 * Wraps a CommunalByAddressFragment as a function value that passes a received list of
 * AppHouseholdPattern items straight to the fragment's onCheck.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern

internal class AdapterCheckReference(private val fragment: CommunalByAddressFragment) :
    (List<AppHouseholdPattern>) -> Unit {
    override fun invoke(patterns: List<AppHouseholdPattern>) {
        fragment.onCheck(patterns)
    }
}
