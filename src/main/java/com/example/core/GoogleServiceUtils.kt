/*
 * Detects which push service stack the device has, preferring Google Play services over Huawei
 * Mobile Services. It then requests a push token through the helper that matches.
 */
package com.example.core

import android.content.Context

import com.example.core.notification.FCMTokenHelper
import com.example.core.notification.huawei.HMSTokenHelper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

import kotlin.jvm.JvmStatic

object GoogleServiceUtils {
    const val GOOGLE = "google"
    const val HMS = "hms"
    const val NONE = "none"

    /**
     * Google is checked first, so a device with both stacks reports GOOGLE; NONE comes back only
     * when neither check returns SUCCESS.
     */
    @JvmStatic
    fun Context.getMobileServiceSource(): String {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
            ConnectionResult.SUCCESS
        ) {
            return GOOGLE
        } else if (HuaweiApiAvailability.getInstance()
                .isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS
        ) {
            return HMS
        }
        return NONE
    }

    /**
     * Any result other than GOOGLE, including NONE, sends the request to the HMS helper.
     */
    @JvmStatic
    fun getPushToken(callback: FCMTokenHelper.GcmRegCallback, context: Context) {
        if (context.getMobileServiceSource() == GOOGLE) {
            FCMTokenHelper.getToken(callback)
        } else {
            HMSTokenHelper.getToken(callback,context)
        }
    }
}
