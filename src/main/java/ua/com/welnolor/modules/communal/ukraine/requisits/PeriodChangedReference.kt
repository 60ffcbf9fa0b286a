/*
 * Wraps a RequisitsFragment so an AppRequisitPeriod callback can be stored as a function; each
 * call reaches onPeriodChanged.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitPeriod

internal class PeriodChangedReference(private val fragment: RequisitsFragment): (AppRequisitPeriod) -> Unit {
    override fun invoke(period: AppRequisitPeriod) {
        fragment.onPeriodChanged(period)
    }
}
