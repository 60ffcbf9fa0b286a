/*
 * Pins the magnifier icon to the parent's start, vertically centered by top and bottom links, at
 * its own width.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val SearchIconConstraints = { constrainAs: ConstrainScope ->
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    constrainAs.width = Dimension.wrapContent
}
