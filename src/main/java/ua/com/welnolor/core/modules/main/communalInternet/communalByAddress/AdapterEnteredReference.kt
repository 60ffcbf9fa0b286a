/*
 * Wraps a CommunalByAddressFragment as a one-argument function value that passes each
 * AppHouseholdPattern it receives to the fragment's onEntered.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern

internal class AdapterEnteredReference(private val fragment: CommunalByAddressFragment) :
    (AppHouseholdPattern) -> Unit {
    override fun invoke(pattern: AppHouseholdPattern) {
        fragment.onEntered(pattern)
    }
}
