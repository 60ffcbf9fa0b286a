/*
 * Logging entry points. Message logging does nothing, and throwables print their stack trace.
 */
package com.example.core.utils

object LogUtils {

    @JvmStatic
    fun log(message: String?) {
    }

    @JvmStatic
    fun logt(tag: String?, message: String?) {
    }

    @JvmStatic
    fun log(e: Throwable?) {
        // Null input is ignored, and any exception thrown while printing is swallowed.
        if (e == null) {
            return
        }
        try {
            e.printStackTrace()
        } catch (ignored: Exception) {
        }
    }
}
