/*
 * Animates a view's height between two pixel values by rewriting its layout height on each
 * animation frame and requesting a fresh layout.
 */
package ua.com.welnolor.core.modules.views

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class SlideAnimation : Animation {
    private val view: View
    private var toHeight = 0
    private val fromHeight: Int

    constructor(view: View, fromHeight: Int, toHeight: Int) {
        this.view = view
        this.toHeight = toHeight
        this.fromHeight = fromHeight
    }

    protected override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        if (view.getHeight() != toHeight) {
            // The height is a linear blend scaled by the interpolated time, so going from 100 to
            // 300 at time 0.25 gives 150.
            view.getLayoutParams().height = (fromHeight + (toHeight - fromHeight) * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

}
