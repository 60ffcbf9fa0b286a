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
 * Tells when the soft keyboard opens or closes, judged by how much of the activity's root view the
 * visible window frame leaves uncovered.
 */
object KeyboardStateEvent {

    /**
     * Calls [listener] with true when the keyboard opens and false when it closes, once per change,
     * until the returned event is unregistered.
     */
    fun registerEventListener(activity: Activity, listener: (isOpen: Boolean) -> Unit): KeyboardUnregisterEvent {
        val stateListener = object : KeyboardStateEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) = listener(isOpen)
        }
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpened = false

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(activity)
                if (isOpen == wasOpened) return
                wasOpened = isOpen
                stateListener.onVisibilityChanged(isOpen)
            }
        }
        getActivityRoot(activity).viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return KeyboardUnregisterCallback(activity, layoutListener)
    }

    /**
     * The root of the activity's view hierarchy, whose tree observer carries the layout listener.
     */
    fun getActivityRoot(activity: Activity): View = getContentRoot(activity).rootView

    private fun getContentRoot(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)

    /**
     * The keyboard counts as open when the part of the screen below the visible frame is taller
     * than [KEYBOARD_MIN_HEIGHT_RATIO] of the screen.
     */
    private fun isKeyboardVisible(activity: Activity): Boolean {
        val visibleFrame = Rect()
        val activityRoot = getActivityRoot(activity)
        activityRoot.getWindowVisibleDisplayFrame(visibleFrame)
        val location = IntArray(2)
        getContentRoot(activity).getLocationOnScreen(location)
        val screenHeight = activityRoot.rootView.height
        val heightDiff = screenHeight - visibleFrame.height() - location[1]
        return heightDiff > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }
}
