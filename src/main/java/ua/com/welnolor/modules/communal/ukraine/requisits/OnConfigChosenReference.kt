/*
 * Turns a RowContent callback into a call to onConfigChosen on the wrapped RequisitsFragment.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.RowContent

internal class OnConfigChosenReference(private val fragment: RequisitsFragment): (RowContent) -> Unit {
    override fun invoke(row: RowContent) {
        fragment.onConfigChosen(row)
    }
}
