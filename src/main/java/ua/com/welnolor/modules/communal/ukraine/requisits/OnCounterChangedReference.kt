/*
 * Lets an AppRequisitCounter callback be handed around as a value; invoking it calls
 * onCounterChanged on the captured fragment.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitCounter

internal class OnCounterChangedReference(private val fragment: RequisitsFragment): (AppRequisitCounter) -> Unit {
    override fun invoke(counter: AppRequisitCounter) {
        fragment.onCounterChanged(counter)
    }
}
