/*
 * Reports which mobile services platform the device can use, as one of three string constants.
 */
package com.example.data.google

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

object GoogleServiceUtils {

    const val GOOGLE = "google"
    const val HMS = "hms"
    const val NONE = "none"

    /**
     * Lets Java call it as a static method, with the Context as its first argument.
     */
    @JvmStatic
    fun Context.getMobileServiceSource(): String {
        val google = GoogleApiAvailability.getInstance()
        // Google is checked first, so a device that has both reports GOOGLE.
        if (ConnectionResult.SUCCESS == google.isGooglePlayServicesAvailable(this)) {
            return GOOGLE
        }
        val huawei = HuaweiApiAvailability.getInstance()
        if (ConnectionResult.SUCCESS == huawei.isHuaweiMobileServicesAvailable(this)) {
            return HMS
        }

        // Reached when neither check returns SUCCESS.
        return NONE
    }
}
