/*
 * Runs a click action only if more than debounceTime milliseconds of elapsed realtime have passed
 * since the last accepted click.
 */
package ua.com.welnolor.core.utils

import android.os.SystemClock
import com.example.core.api.Consts

class ClickDebounce(private val debounceTime: Long = Consts.MIDDLE_DEBOUNCE) {

    private var lastClickTime = 0L

    fun click(action: () -> Unit) {
        val currentClickTime = SystemClock.elapsedRealtime()
        if (currentClickTime - lastClickTime > debounceTime) {
            action()
            // Set only after the action runs, so ignored clicks don't extend the waiting window.
            lastClickTime = currentClickTime
        }
    }

}
