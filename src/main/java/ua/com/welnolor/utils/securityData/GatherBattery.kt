package ua.com.welnolor.utils.securityData

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import ua.com.welnolor.core.modules.application.ApplicationA24

/**
 * Battery level (percent, -1 when unknown) and whether the device is charging, from the sticky
 * battery broadcast.
 */
object GatherBattery {
    val data: Map<String, Any>
        get() {
            val status = ApplicationA24.instance.applicationContext
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = status?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            val state = status?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            return mapOf(
                "level" to if (level >= 0 && scale > 0) level * 100 / scale else -1,
                "isCharging" to (state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL)
            )
        }
}
