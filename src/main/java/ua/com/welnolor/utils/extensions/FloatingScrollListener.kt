/*
 * Moves a view down by as much as the list scrolls down, up to its own height, and brings it back
 * as the list scrolls up.
 */
package ua.com.welnolor.utils.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FloatingScrollListener(
    private val downView: View,
    var currentHeight: Float = 0f
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when {
            dy > 0 -> {
                currentHeight =
                    if (currentHeight + dy <= downView.height) currentHeight + dy else downView.height.toFloat()
            }
            else -> {
                // Upward scrolls have negative dy, which lowers the offset but never below 0.
                currentHeight = if (currentHeight + dy >= 0) currentHeight + dy else 0f
            }
        }
        downView.translationY = currentHeight
    }
}
