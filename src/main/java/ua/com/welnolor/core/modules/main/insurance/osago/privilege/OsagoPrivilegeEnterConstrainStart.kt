/*
 * Constrains a ConstraintLayout child to its parent's start, end and bottom edges with zero
 * margins, placing it along the bottom.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.privilege

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object OsagoPrivilegeEnterConstrainStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The third argument is the gone margin.
            start.linkTo(parent.start, 0.dp, 0.dp)
            end.linkTo(parent.end, 0.dp, 0.dp)
            bottom.linkTo(parent.bottom, 0.dp, 0.dp)
        }
    }
}
