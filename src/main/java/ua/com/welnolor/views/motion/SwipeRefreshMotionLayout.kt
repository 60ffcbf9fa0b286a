package ua.com.welnolor.views.motion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A MotionLayout whose scroll-driven transition shares nested scrolls with a SwipeRefreshLayout
 * inside it: a downward pull that the refresh layout's list can still scroll up goes to the list,
 * not to the transition; everything else drives the transition as usual.
 */
class SwipeRefreshMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MotionLayout(context, attrs, defStyleAttr) {

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (target is SwipeRefreshLayout && dy < 0) {
            val list = (0 until target.childCount).map { target.getChildAt(it) }
                .firstOrNull { it is ViewGroup }
            if (list != null && list.canScrollVertically(-1)) return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }
}
