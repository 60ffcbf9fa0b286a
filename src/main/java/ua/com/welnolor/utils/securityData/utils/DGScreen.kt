package ua.com.welnolor.utils.securityData.utils

import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Display
import androidx.core.content.ContextCompat
import ua.com.welnolor.core.modules.application.ApplicationA24

class DGScreen {
    private val displayManager = ContextCompat.getSystemService(ApplicationA24.instance.applicationContext, DisplayManager::class.java)
    private var isMirroringOn = false

    init {
        val displayListener = object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {
                //not implemented
            }

            override fun onDisplayRemoved(displayId: Int) {
                //not implemented
            }

            override fun onDisplayChanged(displayId: Int) {
                if (displayId == Display.DEFAULT_DISPLAY) return
                val display = displayManager?.getDisplay(displayId)
                // Any changed display other than the built-in one that is on sets this to true.
                // A display that can no longer be found sets it to false. It stays false until a
                // change event arrives.
                isMirroringOn = display?.state == Display.STATE_ON
            }

        }

        // Callbacks run on the main thread.
        displayManager?.registerDisplayListener(displayListener, Handler(Looper.getMainLooper()))
    }

    fun getBrightness(): Int {
        return try {
            Settings.System.getInt(ApplicationA24.instance.applicationContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Settings.SettingNotFoundException) {
            // When the setting is missing, the top of the 0–255 brightness range is used.
            255
        }
    }

    fun isScreenMirrored(): Boolean {
        return isMirroringOn
    }

    /**
     * Uses system Resources, so the whole display is measured, e.g. "width: 1080 height: 2400".
     */
    fun getNativeBounds(): String =
        "width: ${Resources.getSystem().displayMetrics.widthPixels} height: ${Resources.getSystem().displayMetrics.heightPixels}"

    /**
     * scaledDensity includes the user's font scale.
     */
    fun getNativeScale(): Float = Resources.getSystem().displayMetrics.scaledDensity

    fun getBounds(): String = getNativeBounds()

    fun getScale(): Float = getNativeScale()

    fun getSnapshotOfCurrentView(): String {
        // snapshots are not supported, always empty
        return ""
    }
}
