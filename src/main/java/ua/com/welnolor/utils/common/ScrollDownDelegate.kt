/*
 * Attaches the scroll listener built by addScrollListenerForDownView to a scrolling container on
 * each resume and detaches the RecyclerView one on pause. Both views are found by id in the view
 * of the BaseKotlinFragment whose lifecycle this observes; any other owner, or a fragment without
 * a view, leaves everything untouched.
 */
package ua.com.welnolor.utils.common

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import ua.com.welnolor.core.modules.base.fragment.BaseKotlinFragment
import ua.com.welnolor.utils.extensions.FloatingScrollListener
import ua.com.welnolor.utils.extensions.ScrollListener
import ua.com.welnolor.utils.extensions.addScrollListenerForDownView

class ScrollDownDelegate(
        private val recyclerViewId: Int,
        private val downViewId: Int
) : LifecycleObserver {

    /**
     * Set only in the RecyclerView case; listener2 holds the NestedScrollView one.
     */
    private var listener: FloatingScrollListener? = null
    private var listener2: ScrollListener? = null
    private var recyclerView: RecyclerView? = null
    private var scrollView: NestedScrollView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener(lifecycleOwner: LifecycleOwner) {
        // The lifecycle library passes the owner in; a failed cast yields null, and the method
        // then does nothing.
        val fragment = lifecycleOwner as? BaseKotlinFragment
        val view = fragment?.view
        if (view != null) {
            // The same id may refer either to a RecyclerView or to a NestedScrollView
            recyclerView = view.findViewById<View>(recyclerViewId) as? RecyclerView
            scrollView = view.findViewById<View>(recyclerViewId) as? NestedScrollView
            val downView = view.findViewById<View>(downViewId)
            // A missing down view skips attachment, though the container fields above are still
            // refreshed.
            downView?.let {
                recyclerView?.let { addScrollForDownView(it, downView) }
                scrollView?.let { addScrollForDownView(it, downView) }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun removeListener() {
        recyclerView?.let { removeScrollListener(it) }
    }

    private fun removeScrollListener(recyclerView: RecyclerView) {
        listener?.let { recyclerView.removeOnScrollListener(it) }
    }

    private fun addScrollForDownView(recyclerView: RecyclerView, downView: View) {
        // Passes the down view's translationY as read at this resume, so an offset already on the
        // view is carried into the new listener.
        this.listener = recyclerView.addScrollListenerForDownView(downView, downView.translationY)
    }

    private fun addScrollForDownView(scrollView: NestedScrollView, downView: View) {
        this.listener2 = scrollView.addScrollListenerForDownView(downView, downView.translationY)
    }
}
