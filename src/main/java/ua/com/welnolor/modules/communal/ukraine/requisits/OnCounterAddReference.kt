/*
 * Function object holding a RequisitsFragment; each invocation with an AppRequisitCounter is
 * passed on to onCounterAdd and returns nothing.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitCounter

internal class OnCounterAddReference(private val fragment: RequisitsFragment): (AppRequisitCounter) -> Unit {
    override fun invoke(counter: AppRequisitCounter) {
        fragment.onCounterAdd(counter)
    }
}
