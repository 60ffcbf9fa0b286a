package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the top, start and end of the element to the parent.
 */
internal val TopToParentConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
