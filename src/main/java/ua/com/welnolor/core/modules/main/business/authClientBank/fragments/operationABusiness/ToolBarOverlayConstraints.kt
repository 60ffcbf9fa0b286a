package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Centers the element vertically on the bottom edge of [toolBar], spanning its width.
 */
internal class ToolBarOverlayConstraints(
    private val toolBar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Linking both top and bottom to the toolbar's bottom centres the element on that edge, so
     * half of it hangs below.
     */
    override fun invoke(constrainScope: ConstrainScope): Unit = with(constrainScope) {
        top.linkTo(toolBar.bottom)
        bottom.linkTo(toolBar.bottom)
        start.linkTo(toolBar.start)
        end.linkTo(toolBar.end)
    }
}
