/*
 * Requests location permissions through a PermissionController, checks that a location provider is
 * enabled, and reports the outcome to a callback. A file-level flag remembers a denial, so later
 * non-forced checks answer false without asking again; a grant sets the flag again. When
 * permission is granted but location is off, the callback is not called. Instead, a dialog offers
 * to open the system location settings.
 */
package ua.com.welnolor.core.utils.extensions

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.PermissionController
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.utils.common.dialogs.DialogHelper

/**
 * Shared by every call in the process. It is cleared on denial and set again on grant.
 */
private var needToCheckLocationPermissions = true

fun PermissionController.checkLocationPermissions(
    force: Boolean,
    context: Context,
    callback: ((Boolean) -> Unit)
) {
    // Parsed as (flag && provider on) || force. A forced call always requests. Otherwise both the
    // flag and an enabled provider are needed, and failing either gives false at once.
    if (needToCheckLocationPermissions && context.isGpsOn() || force) {
        this.requestPermissions(object : PermissionListener {
            override fun onGranted() {
                if (context.isGpsOn()) {
                    callback.invoke(true)
                } else {
                    DialogHelper.showDialog(
                        context = context,
                        title = CoreManager.getString(R.string.current_point),
                        text = CoreManager.getString(R.string.error_gps_not_enabled),
                        negativeText = CoreManager.getString(R.string.no),
                        positiveText = CoreManager.getString(R.string.yes),
                        onPositiveClicked = { context.startActivity(Intent(ACTION_LOCATION_SOURCE_SETTINGS)) }
                    )
                }
                needToCheckLocationPermissions = true
            }

            override fun onDenied(permissions: List<String>): Boolean {
                callback.invoke(false)
                // After this, non-forced calls skip the request and report false until a forced
                // call is granted.
                needToCheckLocationPermissions = false
                return false
            }
        }, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    } else {
        callback.invoke(false)
    }
}

fun Context.isGpsOn(): Boolean {
    // The as? cast yields null when the service is not a LocationManager, and the result is then
    // false. Either the GPS or the network provider being enabled counts as on.
    val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    return locationManager?.let { it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(LocationManager.NETWORK_PROVIDER) }
        ?: false
}
