/*
 * Collects the battery, accessibility-service and accelerometer data into one map under the keys
 * "battery", "service" and "accelerometer", reading each gatherer's data once per call.
 */
package ua.com.welnolor.utils.securityData.utils

import ua.com.welnolor.utils.securityData.GatherAccelerometer
import ua.com.welnolor.utils.securityData.GatherAccessibilityService
import ua.com.welnolor.utils.securityData.GatherBattery

object SecurityUtil {
    fun getSecurityData(): Map<*, *> {
        val battery = GatherBattery.data
        val service = GatherAccessibilityService.data
        val accelerometer = GatherAccelerometer.data

        return hashMapOf(
            "battery" to battery,
            "service" to service,
            "accelerometer" to accelerometer
        )
    }
}
