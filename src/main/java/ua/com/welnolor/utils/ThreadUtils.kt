package ua.com.welnolor.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: at once when already there, else posted to the main looper.
 */
object ThreadUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post(action)
        }
    }
}
