package ua.com.welnolor.utils.securityData

import android.provider.Settings
import ua.com.welnolor.core.modules.application.ApplicationA24

/**
 * The accessibility services the user has enabled (remote-control apps work through them).
 */
object GatherAccessibilityService {
    val data: List<String>
        get() = Settings.Secure.getString(
            ApplicationA24.instance.applicationContext.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )?.split(':')?.filter { it.isNotBlank() }.orEmpty()
}
