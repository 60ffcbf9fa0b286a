/*
 * Tracks whether the screen is being recorded or shared and keeps the result in a state flow that
 * getRemoteAccess reads. A coroutine loop on IO runs every two seconds. Sharing always comes from
 * the selected live-video media route. Recording comes from display flags below API 35, and from a
 * WindowManager screen-recording callback on API 35 and later. On API 35+, the callback writes
 * only recordScreen on the main executor and the loop writes only sharingScreen. Construction
 * starts monitoring; stopChecking cancels the loop and unregisters the callback, leaving the last
 * values readable.
 */
package ua.com.welnolor.utils.security

import android.content.Context
import android.hardware.display.DisplayManager
import android.media.MediaRouter
import android.os.Build
import android.view.Display
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.example.core.utils.LogUtils

import java.util.function.Consumer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ua.com.welnolor.core.utils.extensions.orFalse

private const val DELAY = 2000L

class RemoteAccessDetector(private val context: Context) {

    private var checkJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Kept so that stopChecking can unregister the same instance that was registered.
     */
    private var screenRecordingCallback: Consumer<Int>? = null
    private val _remoteAccessDetected = MutableStateFlow(RemoteAccess(false, false))

    init {
        startPeriodicCheck()
    }

    fun startPeriodicCheck() {
        val isActive = checkJob?.isActive.orFalse()
        // Returning here also skips callback registration, so a running detector never registers a
        // second callback.
        if (isActive) return
        // On API 35+ screen recording is reported by the WindowManager callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val wm = context.getSystemService(WindowManager::class.java)
            val executor = ContextCompat.getMainExecutor(context)
            val callback = Consumer<Int> { recordingState ->
                onRecordingStateChanged(recordingState)
            }
            screenRecordingCallback = callback
            // The call returns the current recording state, which is applied at once so
            // recordScreen is correct before the first callback arrives.
            val recordingState = wm.addScreenRecordingCallback(executor, callback)
            onRecordingStateChanged(recordingState)
        }
        checkJob?.cancel()
        checkJob = scope.launch {
            while (true) {
                checkRemoteAccess()
                delay(DELAY)
            }
        }
    }

    fun stopChecking() {
        checkJob?.cancel()
        checkJob = null
        // Below API 35 no callback was registered, so there is nothing to remove.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return
        screenRecordingCallback?.let { callback ->
            try {
                context.getSystemService(WindowManager::class.java)
                    ?.removeScreenRecordingCallback(callback)
            } catch (t: Throwable) {
                LogUtils.logt(TAG, "removeScreenRecordingCallback failed: ${t.message}")
            } finally {
                screenRecordingCallback = null
            }
        }
    }

    fun getRemoteAccess(): RemoteAccess {
        return _remoteAccessDetected.value
    }

    private fun checkRemoteAccess() {
        LogUtils.logt(TAG, "checkRemoteAccess()")
        val sharingScreen = isMediaRouteActive()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // update changes only sharingScreen and leaves recordScreen as the callback last set
            // it.
            _remoteAccessDetected.update { it.copy(sharingScreen = sharingScreen) }
        } else {
            val presentationDisplayActive = isPresentationDisplayActive()
            val virtualDisplayPresent = isVirtualDisplayPresent()
            // Either signal marks recording: a non-secure presentation display, or any display
            // that is neither secure nor private.
            val recordScreen = when {
                presentationDisplayActive || virtualDisplayPresent -> true
                else -> false
            }
            _remoteAccessDetected.value =
                _remoteAccessDetected.value.copy(recordScreen = recordScreen, sharingScreen = sharingScreen)
        }
        LogUtils.logt(TAG, getRemoteAccess().toString())
    }

    private fun onRecordingStateChanged(recordScreenState: Int) {
        // Only SCREEN_RECORDING_STATE_VISIBLE counts; any other state clears the flag.
        val recordScreen = when (recordScreenState) {
            WindowManager.SCREEN_RECORDING_STATE_VISIBLE -> true
            else -> false
        }
        // Changes only recordScreen and keeps the sharingScreen that the loop last wrote.
        _remoteAccessDetected.value = _remoteAccessDetected.value.copy(recordScreen = recordScreen)
    }

    private fun isPresentationDisplayActive(): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val displays = displayManager.displays
        for (display in displays) {
            // A display matches when it lacks FLAG_SECURE and has FLAG_PRESENTATION. The first
            // match returns true, and an empty display list gives false.
            val isSecureDisplay = (display.flags and Display.FLAG_SECURE) != 0
            val isPresentationDisplay = (display.flags and Display.FLAG_PRESENTATION) != 0
            if (!isSecureDisplay && isPresentationDisplay) {
                return true
            }
        }
        return false
    }

    private fun isVirtualDisplayPresent(): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val displays = displayManager.displays
        for (display in displays) {
            val isSecureDisplay = (display.flags and Display.FLAG_SECURE) != 0
            val isPrivateDisplay = (display.flags and Display.FLAG_PRIVATE) != 0
            // Returns true on the first display with neither FLAG_SECURE nor FLAG_PRIVATE, so a
            // display whose flags are 0 matches.
            if (!isSecureDisplay && !isPrivateDisplay) {
                return true
            }
        }
        return false
    }

    private fun isMediaRouteActive(): Boolean {
        val mediaRouter = context.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
        val route = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO)
        // Sharing means the selected live-video route has a presentation display; a null route or
        // a null display gives false.
        return route?.presentationDisplay != null
    }
}
