/*
 * Constrains a layout element to fill the space between the top image and the button, spanning the
 * parent's full width.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowTopImage(
    private val topImage: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(coStart: ConstrainScope) {
        coStart.top.linkTo(topImage.bottom)
        coStart.start.linkTo(coStart.parent.start)
        coStart.end.linkTo(coStart.parent.end)
        coStart.bottom.linkTo(btn.top)
        with(coStart) {
            // fillToConstraints makes both dimensions stretch between the linked anchors, so the
            // height runs from the image's bottom down to the button's top.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
