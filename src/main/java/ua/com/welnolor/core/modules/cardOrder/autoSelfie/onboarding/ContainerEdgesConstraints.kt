/*
 * Links all four edges of the element to the parent's, which centres it; as a stateless object it
 * fits wherever a ConstrainScope lambda is expected.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import androidx.constraintlayout.compose.ConstrainScope

internal object ContainerEdgesConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
