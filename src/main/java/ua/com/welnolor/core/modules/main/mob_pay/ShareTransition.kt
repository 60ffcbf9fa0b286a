/*
 * Groups bounds, transform and image-matrix changes into one TransitionSet.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

class ShareTransition : TransitionSet() {
    init {
        // ORDERING_TOGETHER starts all three child transitions at the same time instead of in
        // sequence.
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
            .addTransition(ChangeImageTransform())
    }
}
