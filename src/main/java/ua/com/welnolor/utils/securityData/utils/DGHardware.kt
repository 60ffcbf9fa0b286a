/*
 * Reports device and runtime facts through getters that are recomputed on every read, and holds
 * screen, device, accessory and sensor helpers that are created with each instance.
 */
package ua.com.welnolor.utils.securityData.utils

import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import ua.com.welnolor.core.modules.application.ApplicationA24

class DGHardware {
    val processorsNumber: Int get() =  Runtime.getRuntime().availableProcessors()

    /**
     * Returns the same value as processorsNumber, because no separate count of active cores is
     * taken.
     */
    val activeProcessorsNumber: Int get() =  Runtime.getRuntime().availableProcessors()

    /**
     * This is the JVM heap limit for this process, not the device's installed memory.
     */
    val physicalMemory: Long get() = Runtime.getRuntime().maxMemory()

    val systemName: String get() = Build.MODEL

    val systemVersion: Int get() = Build.VERSION.SDK_INT

    val isLowPowerModeEnabled: Boolean get() =
        ContextCompat.getSystemService(ApplicationA24.instance.applicationContext, PowerManager::class.java)?.isPowerSaveMode ?: false

    /**
     * Subtracting the time since boot from the wall-clock time gives the boot moment in epoch
     * milliseconds, so the result shifts if the clock is changed.
     */
    val bootTime: Long get() = System.currentTimeMillis() - SystemClock.elapsedRealtime()

    var screen = DGScreen()
    var device = DGDevice()
    var accessories = DGAccessories()
    var sensors = DGSensors()
}
