package ua.com.welnolor.utils.securityData

import android.content.Context
import android.content.pm.ApplicationInfo
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.utils.securityData.utils.DGHardware
import ua.com.welnolor.utils.securityData.utils.DGLocale
import ua.com.welnolor.utils.securityData.utils.DGNetwork
import ua.com.welnolor.utils.securityData.utils.SecurityUtil

/**
 * The description of the device sent with the login (postData, postCustomData) and signed into
 * the EDS key (withoutAppsData). Every value is read when asked for.
 */
class DataGather private constructor() {

    /** Hardware, screen, sensors, locale and network, without the installed applications. */
    val withoutAppsData: HashMap<String, Any>
        get() = hashMapOf(
            "hardware" to hardwareData(),
            "locale" to localeData(),
            "network" to networkData()
        )

    /** withoutAppsData with the user-installed applications. */
    fun postData(): HashMap<String, Any> = withoutAppsData.apply {
        put("applications", installedApplications())
    }

    /** The state the fraud checks read: battery, enabled accessibility services, motion. */
    fun postCustomData(context: Context): HashMap<String, Any> = hashMapOf(
        "packageName" to context.packageName,
        "security" to SecurityUtil.getSecurityData()
    )

    private fun hardwareData(): Map<String, Any> {
        val hardware = DGHardware()
        return mapOf(
            "processorsNumber" to hardware.processorsNumber,
            "activeProcessorsNumber" to hardware.activeProcessorsNumber,
            "physicalMemory" to hardware.physicalMemory,
            "systemName" to hardware.systemName,
            "systemVersion" to hardware.systemVersion,
            "isLowPowerModeEnabled" to hardware.isLowPowerModeEnabled,
            "bootTime" to hardware.bootTime,
            "screen" to mapOf(
                "brightness" to hardware.screen.getBrightness(),
                "isMirrored" to hardware.screen.isScreenMirrored(),
                "bounds" to hardware.screen.getBounds(),
                "scale" to hardware.screen.getScale()
            ),
            "device" to mapOf(
                "manufacturer" to hardware.device.manufacturer,
                "model" to hardware.device.model,
                "brand" to hardware.device.brand,
                "buildId" to hardware.device.buildId,
                "isRooted" to hardware.device.isRooted,
                "deviceId" to hardware.device.deviceId
            ),
            "accessories" to mapOf(
                "headphones" to hardware.accessories.isHeadphonesConnected,
                "bluetoothAudio" to hardware.accessories.isBluetoothAudioConnected
            ),
            "sensors" to mapOf(
                "accelerometer" to hardware.sensors.isAccelerometerAvailable,
                "gyro" to hardware.sensors.isGyroAvailable,
                "magnetometer" to hardware.sensors.isMagnetometerAvailable,
                "deviceMotion" to hardware.sensors.isDeviceMotionAvailable
            )
        )
    }

    private fun localeData(): Map<String, Any> {
        val locale = DGLocale()
        return mapOf(
            "language" to locale.currentLanguage,
            "timeZone" to locale.currentTimeZoneName,
            "country" to locale.currentCountry,
            "currency" to runCatching { locale.currentCurrency }.getOrDefault(""),
            "metricSystem" to locale.userMetricSystem,
            "decimalSeparator" to locale.decimalSeparator,
            "latitude" to locale.latitude,
            "longitude" to locale.longitude
        )
    }

    private fun networkData(): Map<String, Any> {
        val network = DGNetwork()
        return mapOf(
            "wifi" to network.isConnectedViaWiFi,
            "cellular" to network.isConnectedViaCellular,
            "ssid" to network.ssid,
            "ipAddress" to network.ipAddress
        )
    }

    private fun installedApplications(): List<String> =
        ApplicationA24.instance.packageManager
            .getInstalledApplications(0)
            .filter { (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
            .map { it.packageName }

    companion object {
        val instance: DataGather by lazy { DataGather() }
    }
}
