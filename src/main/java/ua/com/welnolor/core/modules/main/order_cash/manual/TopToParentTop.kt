/*
 * Links the scope's top anchor to the parent's top edge and constrains nothing else.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.constraintlayout.compose.ConstrainScope

private object TopToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(top: ConstrainScope) {
        top.top.linkTo(top.parent.top)
    }
}
