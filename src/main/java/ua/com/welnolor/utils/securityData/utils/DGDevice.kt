package ua.com.welnolor.utils.securityData.utils

import android.os.Build
import android.provider.Settings
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.utils.DeviceUtil

/**
 * The device itself: maker, model, build and whether it is rooted.
 */
class DGDevice {
    val manufacturer: String get() = Build.MANUFACTURER

    val model: String get() = Build.MODEL

    val brand: String get() = Build.BRAND

    val buildId: String get() = Build.DISPLAY

    val isRooted: Boolean get() = DeviceUtil.INSTANCE.isRooted

    /** The app-scoped Android id; empty when the system gives none. */
    val deviceId: String
        get() = Settings.Secure.getString(
            ApplicationA24.instance.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        ).orEmpty()
}
