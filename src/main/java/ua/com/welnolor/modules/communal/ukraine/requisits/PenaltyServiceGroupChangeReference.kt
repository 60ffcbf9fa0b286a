/*
 * Typed as (PenaltiesStage.Service) -> Unit, so callers can pass it only service stages; each is
 * forwarded unchanged to the adapter's changePenaltyGroup method.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage
import ua.com.welnolor.modules.communal.ukraine.requisits.adapter.RequisitsAdapter

internal class PenaltyServiceGroupChangeReference(private val adapter: RequisitsAdapter): (PenaltiesStage.Service) -> Unit{
    override fun invoke(group: PenaltiesStage.Service) {
        adapter.changePenaltyGroup(group)
    }
}
