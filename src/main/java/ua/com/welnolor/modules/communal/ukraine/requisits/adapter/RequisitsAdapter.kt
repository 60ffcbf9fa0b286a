/*
 * Keeps the requisite list in step with edits made elsewhere. Each change method overwrites
 * matching items in place and asks RecyclerView to rebind only those positions. Only
 * changeRequisit fires the onCheck callback; the penalty-group swaps do not.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits.adapter

import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisit

class RequisitsAdapter(
    private val onCheck: () -> Unit
) : BaseViewBindingAdapter() {

    /**
     * Rows are matched by property alias, so every requisite that shares the alias is replaced;
     * items that are not AppRequisit fail the safe cast and are skipped.
     */
    fun changeRequisit(requisit: AppRequisit) {
        items.forEachIndexed { index, item ->
            if ((item as? AppRequisit)?.property?.alias == requisit.property.alias) {
                items[index] = requisit
                // A non-null payload lets RecyclerView's default animator reuse the existing
                // holder for this change.
                notifyItemChanged(index, 0)
            }
        }
        // Runs once per call, even when no row matched the alias.
        emitChecking()
    }

    /**
     * Replaces every Region stage in the list; the Service overload below does the same for
     * Service stages.
     */
    fun changePenaltyGroup(penaltiesStage: PenaltiesStage.Region) {
        items.forEachIndexed { index, item ->
            if (item is PenaltiesStage.Region) {
                items[index] = penaltiesStage
                notifyItemChanged(index, 0)
            }
        }
    }

    fun changePenaltyGroup(penaltiesStage: PenaltiesStage.Service) {
        items.forEachIndexed { index, item ->
            if (item is PenaltiesStage.Service) {
                items[index] = penaltiesStage
                notifyItemChanged(index, 0)
            }
        }
    }

    private fun emitChecking() = onCheck()
}
