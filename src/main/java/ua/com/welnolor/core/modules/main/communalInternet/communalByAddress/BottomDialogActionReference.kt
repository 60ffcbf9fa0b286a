/*
 * Wraps a CommunalByAddressFragment as a function value that passes each RequisiteButton it
 * receives to the fragment's bottomDialogAction.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.RequisiteButton

internal class BottomDialogActionReference(private val fragment: CommunalByAddressFragment) :
    (RequisiteButton) -> Unit {
    override fun invoke(button: RequisiteButton) {
        fragment.bottomDialogAction(button)
    }
}
