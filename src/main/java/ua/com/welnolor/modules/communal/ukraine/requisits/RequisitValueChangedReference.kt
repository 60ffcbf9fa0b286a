/*
 * Forwards an AppRequisitSimple to requisitValueChanged, not requisitChanged, on the wrapped
 * fragment whenever this function object is invoked.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSimple

internal class RequisitValueChangedReference(private val fragment: RequisitsFragment): (AppRequisitSimple) -> Unit {
    override fun invoke(requisit: AppRequisitSimple) {
        fragment.requisitValueChanged(requisit)
    }
}
