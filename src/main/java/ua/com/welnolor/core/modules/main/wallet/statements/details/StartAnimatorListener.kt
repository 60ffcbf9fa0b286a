/*
 * Scrolls the details view back to the top when an animation starts while the owner's isExpanded
 * flag is set, and ignores every other animation event.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import android.animation.Animator

internal class StartAnimatorListener(
    private val owner: StatementDetailsFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // The flag is read at the moment the animation starts, so it still shows the state from
        // before the animation.
        if (owner.isExpanded) {
            owner.binding.scroll.smoothScrollTo(0, 0)
        }
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
