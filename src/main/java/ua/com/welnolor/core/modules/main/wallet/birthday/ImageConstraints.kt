/*
 * A constrainAs block that links an element's top and end to the same edges of the given
 * reference, each offset by its own margin, so the element sits in that reference's top-end
 * corner.
 */
package ua.com.welnolor.core.modules.main.wallet.birthday

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImageConstraints(
	private val content: ConstrainedLayoutReference,
	private val marginTop: Dp,
	private val marginEnd: Dp,
) : (ConstrainScope) -> Unit {

	override fun invoke(constrainScope: ConstrainScope) {
		constrainScope.top.linkTo(content.top, marginTop)
		constrainScope.end.linkTo(content.end, marginEnd)
	}
}
