/*
 * Accepts any PenaltiesStage value, whatever its subtype, and forwards it to onPenaltyClick on the
 * RequisitsFragment captured at construction.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage

internal class OnPenaltyClickReference(private val fragment: RequisitsFragment): (PenaltiesStage) -> Unit {
    override fun invoke(stage: PenaltiesStage) {
        fragment.onPenaltyClick(stage)
    }
}
