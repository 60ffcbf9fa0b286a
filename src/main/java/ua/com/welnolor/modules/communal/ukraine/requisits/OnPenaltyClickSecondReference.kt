/*
 * Function object over a RequisitsFragment; invoking it with a PenaltiesStage calls the fragment's
 * onPenaltyClick and returns Unit.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage

internal class OnPenaltyClickSecondReference(private val fragment: RequisitsFragment): (PenaltiesStage) -> Unit {
    override fun invoke(stage: PenaltiesStage) {
        fragment.onPenaltyClick(stage)
    }
}
