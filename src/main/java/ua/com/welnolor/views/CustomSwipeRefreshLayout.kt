package ua.com.welnolor.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves horizontal drags to its children (pagers, carousels): it only
 * takes a gesture for refresh once the finger moves more vertically than horizontally.
 */
class CustomSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /** The refresh callback, named on this class for the list fragments. */
    interface OnRefreshListener : SwipeRefreshLayout.OnRefreshListener

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var isHorizontalDrag = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isHorizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isHorizontalDrag) return false
                val dx = abs(event.x - startX)
                val dy = abs(event.y - startY)
                if (dx > touchSlop && dx > dy) {
                    isHorizontalDrag = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isHorizontalDrag = false
        }
        return super.onInterceptTouchEvent(event)
    }
}
