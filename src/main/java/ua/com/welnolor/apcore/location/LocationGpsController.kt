/*
 * Adds a GPS check to the location permission flow. With permissions granted but GPS off, it asks
 * the activity to turn GPS on under GPS_REQUEST_CODE. The caller must forward that request's
 * result code to handleGpsResult, which calls allGranted on RESULT_OK and denied otherwise.
 */
package ua.com.welnolor.apcore.location

import android.app.Activity
import androidx.fragment.app.Fragment
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.utils.extensions.gpsOn
import ua.com.welnolor.utils.extensions.isGpsOn

class LocationGpsController(
    fragment: Fragment,
    showRationale: ((List<Permission>) -> Unit)? = null,
    allGranted: () -> Unit, denied: (() -> Unit)? = null
) : LocationController(fragment, showRationale, allGranted, denied) {
    
    companion object {
        const val GPS_REQUEST_CODE = 1234
    }
    
    override fun handleLocationPermissions(perms: Map<String, Boolean>) {
        val notGranted = perms.filter { !it.value }
        val allGranted = notGranted.isEmpty()
        val isGpsAvailable = activity.isGpsOn()
        // this.allGranted is the inherited callback; the local Boolean allGranted shadows its
        // plain name.
        if (allGranted && isGpsAvailable) this.allGranted()
        else if (allGranted) activity.gpsOn(GPS_REQUEST_CODE)
        else if (!existNeedRationalePermissions()) {
            if (showRationale != null) showRationale(parsedPermissions)
            else handleDefaultRationale()
        } else denied?.invoke()
    }
    
    fun handleGpsResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) allGranted()
        else denied?.invoke()
    }
}
