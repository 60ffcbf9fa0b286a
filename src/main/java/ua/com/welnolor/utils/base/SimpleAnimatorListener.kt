/*
 * Animator listener with empty bodies for all four callbacks, so subclasses override only the ones
 * they need.
 */
package ua.com.welnolor.utils.base

import android.animation.Animator

abstract class SimpleAnimatorListener: Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
