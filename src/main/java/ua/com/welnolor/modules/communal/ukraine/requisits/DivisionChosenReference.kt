/*
 * Wraps a RequisitsFragment as a function object, so each chosen DivisionToChoose is passed
 * straight to onDivisionChosen.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.DivisionToChoose

internal class DivisionChosenReference(private val fragment: RequisitsFragment): (DivisionToChoose) -> Unit {
    override fun invoke(division: DivisionToChoose) {
        fragment.onDivisionChosen(division)
    }
}
