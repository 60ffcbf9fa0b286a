/*
 * Implements (GroupContent) -> Unit by handing every chosen GroupContent to the held fragment's
 * onGroupChosen.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.findCompany.GroupContent

internal class OnGroupChosenReference(private val fragment: RequisitsFragment): (GroupContent) -> Unit {
    override fun invoke(group: GroupContent) {
        fragment.onGroupChosen(group)
    }
}
