/*
 * Function object over a RequisitsFragment: invoking it with an AppRequisitList calls
 * onSpinnerChosen and returns nothing else.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitList

internal class SpinnerChosenReference(private val fragment: RequisitsFragment): (AppRequisitList) -> Unit {
    override fun invoke(list: AppRequisitList) {
        fragment.onSpinnerChosen(list)
    }
}
