package ua.com.welnolor.utils.keyboard.keyboardState

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.math.roundToInt

/**
 * Fraction, not percent: 0.15 of a 2000 px height is 300 px.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = .15

/**
 * Follows the soft keyboard of an activity: the keyboard counts as open while the visible part of
 * the activity root is shorter than its full height by more than [KEYBOARD_MIN_HEIGHT_RATIO].
 */
object KeyboardStateEvent {

    /**
     * Calls [listener] with the current state at once and then on every change, until the
     * returned event is unregistered.
     */
    fun registerEventListener(
        activity: Activity,
        listener: (isOpen: Boolean) -> Unit
    ): KeyboardUnregisterEvent {
        val eventListener = object : KeyboardStateEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) = listener(isOpen)
        }
        val activityRoot = getActivityRoot(activity)
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpened = false

            init {
                wasOpened = isKeyboardVisible(activity)
                eventListener.onVisibilityChanged(wasOpened)
            }

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(activity)
                if (isOpen == wasOpened) return
                wasOpened = isOpen
                eventListener.onVisibilityChanged(isOpen)
            }
        }
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return KeyboardUnregisterCallback(activity, layoutListener)
    }

    fun isKeyboardVisible(activity: Activity): Boolean {
        val rect = Rect()
        val activityRoot = getActivityRoot(activity)
        activityRoot.getWindowVisibleDisplayFrame(rect)
        val location = IntArray(2)
        getContentRoot(activity).getLocationOnScreen(location)
        val screenHeight = activityRoot.rootView.height
        val heightDiff = screenHeight - rect.height() - location[1]
        return heightDiff > (screenHeight * KEYBOARD_MIN_HEIGHT_RATIO).roundToInt()
    }

    fun getActivityRoot(activity: Activity): View = getContentRoot(activity).getChildAt(0)

    private fun getContentRoot(activity: Activity): ViewGroup =
        activity.findViewById(android.R.id.content)
}
