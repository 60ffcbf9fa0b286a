/*
 * Places the element just after the video. Its start edge links to the video's end, and its top
 * and bottom link to the parent, which centres it vertically.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VideoStartAnchorConstraints(
    private val video: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(video.end)
    }
}
