/*
 * Wraps a CommunalByAddressFragment as a two-argument function value that passes a pattern and its
 * selected flag, in that order, to the fragment's onSwitched.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern

internal class AdapterSwitchReference(private val fragment: CommunalByAddressFragment) :
    (AppHouseholdPattern, Boolean) -> Unit {
    override fun invoke(pattern: AppHouseholdPattern, selected: Boolean) {
        fragment.onSwitched(pattern, selected)
    }
}
