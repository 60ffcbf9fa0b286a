/*
 * Polls the audio manager's mode every two seconds on an IO coroutine and publishes a call-state
 * snapshot that callers read without suspending. Polling starts as soon as the service is
 * constructed. Until the first poll, the snapshot reports no call with the mode MODE_UNKNOWN.
 * After stopChecking, getCallDetection keeps returning the last published snapshot.
 */
package ua.com.welnolor.utils.security

import android.content.Context
import android.media.AudioManager

import com.example.core.utils.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import ua.com.welnolor.core.utils.extensions.orFalse

/**
 * Pause between polls, in milliseconds.
 */
private const val DELAY = 2000L
private const val MODE_UNKNOWN = "MODE_UNKNOWN"

class CallDetectionService(private val context: Context) {

    private var checkJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _callDetection = MutableStateFlow(CallDetection(false, MODE_UNKNOWN))
    private val audioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    init {
        startPeriodicCheck()
    }

    fun startPeriodicCheck() {
        // checkJob is null before the first launch and after stopChecking, so those calls start a
        // fresh loop, while a running loop is left alone.
        val isActive = checkJob?.isActive.orFalse()
        if (isActive) return
        checkJob?.cancel()
        checkJob = scope.launch {
            while (true) {
                checkCallState()
                delay(DELAY)
            }
        }
    }

    fun stopChecking() {
        checkJob?.cancel()
        checkJob = null
    }

    fun getCallDetection(): CallDetection {
        return _callDetection.value
    }

    private fun checkCallState() {
        val mode = audioManager.mode
        // Only MODE_IN_CALL and MODE_IN_COMMUNICATION count as a call, so a ringing phone in
        // MODE_RINGTONE reports false.
        val isOnCall = when (mode) {
            AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION -> true
            else -> false
        }
        // Unlisted modes keep their numeric value, so a mode of 7 would be named MODE_UNKNOWN_7.
        val modeName = when (mode) {
            AudioManager.MODE_NORMAL -> "MODE_NORMAL"
            AudioManager.MODE_RINGTONE -> "MODE_RINGTONE"
            AudioManager.MODE_IN_CALL -> "MODE_IN_CALL"
            AudioManager.MODE_IN_COMMUNICATION -> "MODE_IN_COMMUNICATION"
            else -> "MODE_UNKNOWN_$mode"
        }
        val detection = CallDetection(isOnCall, modeName)
        LogUtils.logt(TAG, "checkCallState()")
        LogUtils.logt(TAG, detection.toString())
        // Written from the IO thread, and getCallDetection reads whatever value was written last.
        _callDetection.value = detection
    }
}
