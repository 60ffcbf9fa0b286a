/*
 * Sends Koin messages to Logcat at debug level under the KOIN tag, whatever their level, only when
 * showDebug is set.
 */
package ua.com.welnolor.di

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class KoinLogger(
    val showDebug: Boolean = false
): Logger() {
    val TAG = "KOIN"

    override fun display(level: Level, msg: String) {
        if (showDebug) {
            Log.d(TAG, msg)
        }
    }
}
