/*
 * Permission listener that does nothing on grant and returns false for any denial.
 */
package ua.com.welnolor.core.modules.main

import ua.com.welnolor.apcore.permission.listeners.PermissionListener

internal class NotificationPermissionListener : PermissionListener {
    override fun onGranted() = Unit

    override fun onDenied(permissions: List<String>) = false
}
