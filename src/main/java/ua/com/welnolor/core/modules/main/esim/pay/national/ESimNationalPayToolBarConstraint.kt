/*
 * Constrains a composable's top edge to its parent's top edge.
 */
package ua.com.welnolor.core.modules.main.esim.pay.national

import androidx.constraintlayout.compose.ConstrainScope

internal val ESimNationalPayToolBarConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
}
