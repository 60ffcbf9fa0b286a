/*
 * Forwards each AppRequisitDate it is invoked with to onDateChanged on the RequisitsFragment
 * passed at construction.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitDate

internal class OnDateChangedReference(private val fragment: RequisitsFragment): (AppRequisitDate) -> Unit {
    override fun invoke(date: AppRequisitDate) {
        fragment.onDateChanged(date)
    }
}
