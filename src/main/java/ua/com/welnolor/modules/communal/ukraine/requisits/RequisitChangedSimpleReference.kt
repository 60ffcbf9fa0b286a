/*
 * Accepts only AppRequisitSimple values and hands each one to requisitChanged on the held
 * RequisitsFragment, returning Unit.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSimple

internal class RequisitChangedSimpleReference(private val fragment: RequisitsFragment): (AppRequisitSimple) -> Unit {
    override fun invoke(requisit: AppRequisitSimple) {
        fragment.requisitChanged(requisit)
    }
}
