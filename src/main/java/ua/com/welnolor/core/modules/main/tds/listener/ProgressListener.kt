package ua.com.welnolor.core.modules.main.tds.listener

/**
 * Closes the progress shown while the 3-D Secure page loads.
 */
interface ProgressListener {
    fun cancelProgress()
}
