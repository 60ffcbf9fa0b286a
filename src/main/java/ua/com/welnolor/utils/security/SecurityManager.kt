/*
 * Puts the remote-access detector and the call detection service behind one object and ties their
 * polling to the process lifecycle. initialize registers the object with ProcessLifecycleOwner
 * once. After that, both detectors stop when the process moves to the background and restart on
 * onStart. destroy unregisters the object and stops both detectors. The getters return each
 * detector's latest snapshot, which holds its last values while monitoring is paused.
 */
package ua.com.welnolor.utils.security

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.example.core.utils.LogUtils

class SecurityManager(context: Context) : DefaultLifecycleObserver {

    private var isInitialized: Boolean = false
    /**
     * Each detector starts polling in its own constructor, so monitoring runs from construction,
     * before initialize is called.
     */
    private val remoteAccessDetector = RemoteAccessDetector(context)
    private val callDetectionService = CallDetectionService(context)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    fun initialize() {
        // Guards against adding the observer twice; destroy resets the flag so that initialize can
        // run again.
        if (!isInitialized) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            // The detectors return early when their loop is already active, so this call does not
            // start a duplicate loop.
            startMonitoring()
            isInitialized = true
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LogUtils.logt(TAG, "onStart()")
        // Adding the observer to a started process also delivers onStart, so this runs right after
        // initialize and relies on the same active-loop check.
        startMonitoring()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        LogUtils.logt(TAG, "onStop()")
        pauseMonitoring()
    }

    fun getRemoteAccess(): RemoteAccess {
        return remoteAccessDetector.getRemoteAccess()
    }

    fun getCallDetection(): CallDetection {
        return callDetectionService.getCallDetection()
    }

    fun destroy() {
        LogUtils.logt(TAG, "destroy()")
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        remoteAccessDetector.stopChecking()
        callDetectionService.stopChecking()
        isInitialized = false
    }

    private fun startMonitoring() {
        remoteAccessDetector.startPeriodicCheck()
        callDetectionService.startPeriodicCheck()
    }

    private fun pauseMonitoring() {
        remoteAccessDetector.stopChecking()
        callDetectionService.stopChecking()
    }
}
