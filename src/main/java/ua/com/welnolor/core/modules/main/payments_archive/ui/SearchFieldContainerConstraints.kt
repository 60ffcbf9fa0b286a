/*
 * Places the search container at the parent's top-left and stretches it up to the close icon's
 * start.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

val SearchFieldContainerConstraints = { closeIcon: ConstrainedLayoutReference, textHorizontalMargin: Dp ->
    { constrainAs: ConstrainScope ->
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // The second margin is the gone margin, kept when the close icon is gone.
        constrainAs.end.linkTo(closeIcon.start, textHorizontalMargin, textHorizontalMargin)
        constrainAs.width = Dimension.fillToConstraints
    }
}
