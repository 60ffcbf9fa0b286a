package ua.com.welnolor.utils.extensions

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.widget.NestedScrollView

class ScrollListener(private val downView: View, var currentHeight: Float = 0f) :
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Scrolling up (old Y greater than new Y) targets 0. Scrolling down or no vertical change
        // targets the view's own height, so a 120 px tall view moves to translationY 120.
        val from = if (oldScrollY - scrollY > 0) {
            0f
        } else {
            downView.height.toFloat()
        }

        // Returns early when the view already sits at the target, so repeated events in the same
        // direction start no new animation.
        if (downView.translationY == from) {
            return
        }

        val animation = ObjectAnimator.ofFloat(downView, "translationY", from).apply {
            duration = 300L
        }

        animation.start()
    }
}
