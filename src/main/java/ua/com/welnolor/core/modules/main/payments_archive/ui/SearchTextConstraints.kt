package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

val SearchTextConstraints = { searchIcon: ConstrainedLayoutReference,
                              clearIcon: ConstrainedLayoutReference,
                              textHorizontalMargin: Dp ->
    { constrainAs: ConstrainScope ->
        constrainAs.start.linkTo(searchIcon.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Ends at the clear icon's start, inset by the margin. The width fills the
        // space between the anchors.
        constrainAs.end.linkTo(clearIcon.start, margin = textHorizontalMargin)
        constrainAs.width = Dimension.fillToConstraints
    }
}
