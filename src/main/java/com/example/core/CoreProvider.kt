/*
 * Declares queries for device, app and user-setting details, mostly returned as strings;
 * coreModule binds CoreProviderImpl to it as a Koin singleton. Nullable members let an
 * implementation report an unavailable value as null, while the non-null ones must always yield a
 * value.
 */
package com.example.core

import com.example.core.location.LocationProvider

interface CoreProvider {
    fun getUserAgentString(): String

    fun getAppVersion(): String

    fun getVersionOS(): String

    /**
     * Accepts a null theme but must still return a non-null string.
     */
    fun getTheme(theme: String?): String

    fun getImei(): String?

    fun getRealImei():String?

    fun getSimSerialNumber(): String?

    fun getAdvertisingId(): String?

    fun isAdTrackingLimited(): String?

    fun getAndroidId(): String?

    fun getDesign(isNewDesign: Boolean): Int

    fun getMacAddress(): String?

    fun getSomeHardwareInfo(): String?

    fun getLangConfig(): String

    fun getIsDeviceRooted(): String

    fun getDevice(): String

    fun getUUID(): String?

    fun getUserDataString(
        locationProvider: LocationProvider,
        userTheme: String?,
        lang: String?,
        connectivityData: String,
        isMobileServiceHms: Boolean,
        newDesign: Boolean
    ): String
}
