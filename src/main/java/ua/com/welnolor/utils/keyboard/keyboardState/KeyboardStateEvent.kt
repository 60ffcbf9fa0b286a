package ua.com.welnolor.utils.keyboard.keyboardState

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Fraction, not percent: 0.15 of a 2000 px height is 300 px.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = .15

/**
 * Tells whether the soft keyboard is open, from the visible height of the activity's root: the
 * keyboard counts as open while it covers more than KEYBOARD_MIN_HEIGHT_RATIO of the root.
 */
object KeyboardStateEvent {

    /**
     * Calls listener on every change from the state at registration, until the returned event is
     * unregistered; not at once, as screens register in onCreate, before their views exist.
     */
    fun registerEventListener(activity: Activity, listener: (isOpen: Boolean) -> Unit): KeyboardUnregisterEvent {
        val eventListener = object : KeyboardStateEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) = listener(isOpen)
        }
        val root = getActivityRoot(activity)
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpen = isKeyboardVisible(activity)

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(activity)
                if (isOpen != wasOpen) {
                    wasOpen = isOpen
                    eventListener.onVisibilityChanged(isOpen)
                }
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return KeyboardUnregisterCallback(activity, layoutListener)
    }

    fun isKeyboardVisible(activity: Activity): Boolean {
        val root = getActivityRoot(activity)
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val rootHeight = root.rootView.height
        return rootHeight - visible.height() > rootHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    /** The first view set as the activity's content. */
    fun getActivityRoot(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
}
