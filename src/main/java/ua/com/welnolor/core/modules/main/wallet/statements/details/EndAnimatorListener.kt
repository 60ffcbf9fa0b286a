/*
 * Finishes the expand or collapse of the check items: it updates the button label, gradient, arrow
 * rotation and container height, then flips the owner's isExpanded flag.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import android.animation.Animator
import ua.com.welnolor.R
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

/**
 * endValue is the container height applied only in the branch where the flag was already true.
 */
internal class EndAnimatorListener(
    private val owner: StatementDetailsFragment,
    private val endValue: Int
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * Every branch below reads isExpanded before it is flipped at the end, so the flip has to stay
     * last.
     */
    override fun onAnimationEnd(animation: Animator) {
        owner.isAnimationEnded = true
        owner.binding.checkItemsContainer.layoutParams.also { lp ->
            if (!owner.isExpanded) {
                owner.binding.btnExpandText.setText(R.string.check_collapse)
                owner.binding.checkGradient.gone()
            } else {
                owner.binding.btnExpandText.setText(R.string.check_expand)
                owner.binding.checkGradient.visible()
                // Only the layout params object is changed here; the height is not reapplied
                // through setLayoutParams in this method.
                lp.height = endValue
            }
            // When the flag was true the arrow goes to 0 degrees, and when it was false it goes to
            // 180 degrees.
            owner.binding.btnExpandImg.rotation = if (owner.isExpanded) 0f else 180f
            // Toggle the expanded state once the animation has finished
            owner.isExpanded = !owner.isExpanded
        }
    }


    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
