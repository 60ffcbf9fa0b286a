/*
 * Passes each AppRequisitSumm it is invoked with to the fragment's requisitChanged through its
 * single invoke method.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSumm

internal class RequisitChangedSummReference(private val fragment: RequisitsFragment): (AppRequisitSumm) -> Unit {
    override fun invoke(requisit: AppRequisitSumm) {
        fragment.requisitChanged(requisit)
    }
}
