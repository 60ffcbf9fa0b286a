/*
 * Reports which mobile services platform the device has as a string tag. Google Play services are
 * checked first, then Huawei Mobile Services, with NONE as the fallback.
 */
package ua.com.welnolor.core.utils

import android.content.Context
import com.example.core.notification.FCMTokenHelper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import kotlin.jvm.JvmStatic

object GoogleServiceUtils {

    const val NONE: String = "none"
    const val HMS = "hms"
    const val GOOGLE = "google"

    /**
     * Java callers use this as a static method that takes the Context as its argument.
     */
    @JvmStatic
    fun Context.getMobileServiceSource(): String {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        if (googleApiAvailability.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            return GOOGLE
        }

        // Reached only when Google Play services are missing, so a device with both reports
        // GOOGLE.
        val haApiAvailability = HuaweiApiAvailability.getInstance()
        if (haApiAvailability.isHuaweiMobileServicesAvailable(this) == 0) {
            return HMS
        }
        return NONE
    }

    @JvmStatic
    fun getPushToken(callback: FCMTokenHelper.GcmRegCallback) {
    }

}
