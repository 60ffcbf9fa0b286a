/*
 * Keeps an animated vector icon looping: when the drawable ends, it is started again.
 */
package ua.com.welnolor.core.modules.base.holders

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import ua.com.welnolor.databinding.ItemBaseButtonBinding

// Restarts the animation each time it ends, so it keeps looping.
class AnimationEndCallback(
    private val binding: ItemBaseButtonBinding,
    private val animated: AnimatedVectorDrawableCompat,
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
        // The restart is posted to the icon view's queue, so it runs after the end callback
        // returns, not inside it.
        binding.icon.post { animated.start() }
    }
}
