package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

//Constraints for the content between the toolbar and the action button
private fun ContentConstraints(
    toolBar: ConstrainedLayoutReference,
    actionBtn: ConstrainedLayoutReference,
    bottomMargin: Dp
): ConstrainScope.() -> Unit {
    return {
        //align with toolbar
        top.linkTo(anchor = toolBar.bottom, margin = 0.dp)
        //align parent borders
        start.linkTo(anchor = parent.start, margin = 0.dp)
        end.linkTo(anchor = parent.end, margin = 0.dp)
        //align with action block
        bottom.linkTo(anchor = actionBtn.top, margin = bottomMargin)
        // Both dimensions fill the space the links allow, so the content stretches from the
        // toolbar to bottomMargin above the action button.
        height = Dimension.fillToConstraints
        width = Dimension.fillToConstraints
    }
}
