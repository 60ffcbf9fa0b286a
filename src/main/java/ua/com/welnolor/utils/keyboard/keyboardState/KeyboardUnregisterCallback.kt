/*
 * Undoes one keyboard-state registration by removing its global layout listener from the
 * activity's current root view.
 */
package ua.com.welnolor.utils.keyboard.keyboardState

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

internal class KeyboardUnregisterCallback(
    activity: Activity,
    globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener,
) : KeyboardUnregisterEvent {
    /**
     * Weak references let the activity and listener be collected even if the caller keeps this
     * handle.
     */
    private val activityWeakReference = WeakReference(activity)
    private val onGlobalLayoutListenerWeakReference = WeakReference(globalLayoutListener)

    override fun unregister() {
        val activity = activityWeakReference.get()
        val onGlobalLayoutListener = onGlobalLayoutListenerWeakReference.get()
        // If either was already collected, removal is skipped; clearing both afterwards makes
        // later calls do nothing.
        if (activity != null && onGlobalLayoutListener != null) {
            KeyboardStateEvent.getActivityRoot(activity).viewTreeObserver.removeOnGlobalLayoutListener(
                onGlobalLayoutListener
            )
        }
        activityWeakReference.clear()
        onGlobalLayoutListenerWeakReference.clear()
    }
}
