/*
 * Narrows the callback type to PenaltiesStage.Region, so only region stages can be passed in, and
 * hands each one to changePenaltyGroup on the held RequisitsAdapter.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage
import ua.com.welnolor.modules.communal.ukraine.requisits.adapter.RequisitsAdapter

internal class PenaltyRegionGroupChangeReference(private val adapter: RequisitsAdapter): (PenaltiesStage.Region) -> Unit{
    override fun invoke(group: PenaltiesStage.Region) {
        adapter.changePenaltyGroup(group)
    }
}
