package ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking

import android.animation.ObjectAnimator
import android.widget.ProgressBar

/**
 * Animates the bar from its current progress to [progress] over [duration] milliseconds.
 */
fun ProgressBar.setProgress(progress: Int, duration: Long) {
    ObjectAnimator.ofInt(this, "progress", progress)
        .setDuration(duration)
        .start()
}
