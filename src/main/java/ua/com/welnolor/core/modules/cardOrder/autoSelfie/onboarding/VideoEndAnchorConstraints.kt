/*
 * Places the element just before the video. Its end edge links to the video's start, and its top
 * and bottom link to the parent, which centres it vertically.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VideoEndAnchorConstraints(
    private val video: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(video.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
