/*
 * Gathers device identifiers and environment facts and assembles them into a semicolon-separated
 * user agent and an ampersand-joined query string. Most identifiers are read lazily and cached in
 * nullable fields. Each getter queries the system until it gets a non-null value, and phone-state
 * and Wi-Fi values are read only while the matching permission is granted. Construction starts a
 * background thread for the advertising info and asks a push helper for a token, so those fields
 * may still be null or unknown on early calls. getUUID hashes whatever cached fields exist at its
 * first call, so its value depends on which getters ran before it.
 */
package com.example.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.RemoteException
import android.preference.PreferenceManager
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.example.core.location.LocationProvider
import com.example.core.notification.FCMTokenHelper
import com.example.core.notification.huawei.HMSTokenHelper
import com.example.core.permissions.PermissionsProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException
import java.util.UUID

class CoreProviderImpl(
    private val context: Context,
    private val permissionsProvider: PermissionsProvider
) : CoreProvider {

    /**
     * Written from the background thread started in initAdvertisingInfo; both stay null until that
     * thread finishes, and stay null for good if it fails.
     */
    private var advertisingId: String? = null
    private var isAdTrackingLimited: Boolean? = null
    private var androidId: String? = null
    /**
     * telImei is the raw device id or null; realImei falls back to the android id when reading the
     * device id is refused.
     */
    private var telImei: String? = null
    private var realImei: String? = null
    /**
     * Holds the BSSID of the current Wi-Fi connection, as read in getMacAddress.
     */
    private var macAddress: String? = null
    private var simSerialNumber: String? = null
    /**
     * Cached hash of Build fields from getSomeHardwareInfo, also fed into getUUID.
     */
    private var buildParams: String? = null
    private var stringUUID: String? = null
    /**
     * Set by the push-token callback; reads as UNKNOWN through getToken until the callback runs.
     */
    private var token: String? = null

    /**
     * Both start work whose results arrive later, so they are started as soon as the object
     * exists.
     */
    init {
        initAdvertisingInfo()
        getToken()
    }

    override fun getDevice(): String {
        // Model "A1" and manufacturer "B" give "A1|B".
        return "${Build.MODEL ?: ""}|${Build.MANUFACTURER ?: ""}"
    }

    override fun getSimSerialNumber(): String? {
        // The cache is checked first, so once a serial is stored the permission is not checked
        // again; a SecurityException leaves the field null and the next call retries.
        if (simSerialNumber == null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val systemService = context.getSystemService(Context.TELEPHONY_SERVICE)
            if (systemService is TelephonyManager) {
                simSerialNumber = try {
                    systemService.simSerialNumber
                } catch (e: SecurityException) {
                    null
                }
            }
        }
        return simSerialNumber
    }

    override fun getIsDeviceRooted(): String {
        // Maps the su check to "1" or "0"; the user-agent and query builders use the raw Boolean
        // instead, which prints as true or false.
        return if (isDeviceRooted()) "1" else "0"
    }

    override fun getVersionOS(): String {
        return android.os.Build.VERSION.RELEASE
    }

    override fun getLangConfig(): String {
        // Falls back to "uk" only when the locale has no language string.
        return context.resources.configuration.locale.language ?: "uk"
    }

    override fun getTheme(theme: String?): String {
        // Explicit choices win; null or any other string follows the system night mode.
        return when (theme) {
            "dark_mode" -> "dark"
            "light_mode" -> "light"
            else -> getSystemTheme()
        }
    }

    override fun getDesign(isNewDesign: Boolean): Int {
        return if (isNewDesign) 2 else 1
    }

    override fun getAppVersion(): String {
        val packageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName ?: ""
    }

    override fun getUserAgentString(): String {
        // Fields are joined in a fixed order: base, form factor, device, OS version, app version,
        // raw device id, stored synthetic id, SIM serial, root flag. BASE_USER_AGENT already holds
        // one semicolon, so the result has ten fields. Null values append as the text "null".
        val builder = StringBuilder(BASE_USER_AGENT)
        builder.append(";")
        builder.append(PHONE)
        builder.append(";")
        builder.append(getDevice())
        builder.append(";")
        builder.append(getVersionOS())
        builder.append(";")
        builder.append(getAppVersion())
        builder.append(";")
        builder.append(getRealImei())
        builder.append(";")
        // This is the synthetic id kept in preferences, not the raw device id.
        builder.append(getImeiOrAndroidId())
        builder.append(";")
        builder.append(getSimSerialNumber())
        builder.append(";")
        builder.append(isDeviceRooted())
        return builder.toString()
    }

    override fun getUserDataString(
        locationProvider: LocationProvider,
        theme: String?,
        lang: String?,
        network: String,
        isHuawei: Boolean,
        isNewDesign: Boolean
    ): String {
        // Coordinates come from two separate getCoords calls. A null lang prints as "null", and
        // missing identifiers use the companion placeholders. The token part may start a token
        // request.
        return ("device=" + getDevice() +
                "&device_id=" + getAndroidId() +
                "&imei=" + (getImei() ?: UNKNOWN) +
                "&os_name=aos" +
                "&os_version=" + getVersionOS() +
                "&app_version=" + getAppVersion() +
                "&latitude=" + (locationProvider.getCoords().first ?: UNKNOWN_LOCATION) +
                "&longitude=" + (locationProvider.getCoords().second ?: UNKNOWN_LOCATION) +
                "&mac=" + (getMacAddress() ?: UNKNOWN_MAC) +
                "&token=" + getToken() +
                "&lang=" + lang +
                "&theme=" + getTheme(theme) +
                "&network=" + network +
                "&is_huawei=" + isHuawei +
                "&is_rooted=" + isDeviceRooted() +
                "&build=" + getBuildVariant() +
                "&design=" + getDesign(isNewDesign))
    }

    private fun getSystemTheme(): String {
        // Keeps only the night bits of uiMode, so both "no" and "undefined" count as light.
        val systemUiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (systemUiMode) {
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            else -> "light"
        }
    }

    // The device is treated as rooted when an "su" binary can be started.
    private fun isDeviceRooted(): Boolean {
        // exec throws when no su binary can be started, which yields false; a started process is
        // destroyed at once because only its launch matters.
        return try {
            val process = Runtime.getRuntime().exec("su")
            process?.destroy()
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun getToken(): String {
        // A request is made only while no token is cached; both callbacks store a value, so after
        // the first callback later calls skip the request.
        if (token == null) {
            val callback = object : FCMTokenHelper.GcmRegCallback {
                override fun onRegSuccess(regId: String?): Boolean {
                    token = regId ?: UNKNOWN
                    return false
                }

                override fun onError(e: Exception?) {
                    token = UNKNOWN
                }
            }
            // FCM is used only when Google services report available; the HMS helper handles both
            // the Huawei and the none case.
            if (with(GoogleServiceUtils) { context.getMobileServiceSource() } == GoogleServiceUtils.GOOGLE) {
                FCMTokenHelper.getToken(callback)
            } else {
                HMSTokenHelper.getToken(callback,context)
            }
        }
        // If the callback has not run yet, the caller gets UNKNOWN now and the field is filled
        // later.
        return token ?: UNKNOWN
    }

    private fun getBuildVariant(): String {
        // Constant label sent as the build parameter.
        return "prod"
    }

    override fun getUUID(): String? {
        if (stringUUID == null) {
            // Reads the cached fields directly, not their getters. A field still null is appended
            // as the text "null". The result is cached on first call, so later filling of those
            // fields does not change it.
            val uuid = UUID.nameUUIDFromBytes(
                "".plus(buildParams)
                    .plus(realImei)
                    .plus(androidId)
                    .plus(macAddress)
                    .plus(simSerialNumber)
                    .toByteArray()
            )
            stringUUID = uuid.toString()
        }
        return stringUUID
    }

    override fun getSomeHardwareInfo(): String? {
        if (buildParams == null) {
            // Name-based (MD5, version 3) UUID of the concatenated Build fields with dashes
            // removed, giving 32 hex characters that stay the same for a given build.
            buildParams = UUID.nameUUIDFromBytes(
                "".plus(Build.BOARD)
                    .plus(Build.BRAND)
                    .plus(Build.DEVICE)
                    .plus(Build.DISPLAY)
                    .plus(Build.FINGERPRINT)
                    .plus(Build.HOST)
                    .plus(Build.ID)
                    .plus(Build.MANUFACTURER)
                    .plus(Build.MODEL)
                    .plus(Build.PRODUCT)
                    .plus(Build.TAGS)
                    .plus(Build.TYPE)
                    .plus(Build.USER).toByteArray()
            ).toString()
                .replace("-", "")
        }
        return buildParams
    }

    override fun getRealImei(): String? {
        // Unlike getImei, a refused read falls back to the android id, so the cache stays null
        // only when the permission is missing or both sources give null.
        if (realImei == null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val systemService =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            realImei = try {
                systemService.deviceId
            } catch (e: SecurityException) {
                getAndroidId()
            }
        }
        return realImei
    }

    override fun getImei(): String? {
        // Same device-id read as getRealImei but without fallback: a SecurityException or null
        // result leaves the cache empty, and the next call reads again.
        if (telImei == null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val systemService =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telImei = try {
                systemService.deviceId
            } catch (e: SecurityException) {
                null
            }
        }
        return telImei
    }

    override fun getAdvertisingId(): String? {
        return advertisingId
    }

    override fun isAdTrackingLimited(): String? {
        // Null until the advertising thread has stored a value.
        return isAdTrackingLimited?.let { if (it) "1" else "0" }
    }

    override fun getMacAddress(): String? {
        // Read only with ACCESS_WIFI_STATE. connectionInfo is fetched twice, and a RemoteException
        // is swallowed, so the field stays null and the next call retries.
        if (macAddress == null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_WIFI_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val systemService =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            try {
                if (systemService.connectionInfo != null) {
                    macAddress = systemService.connectionInfo.bssid
                }
            } catch (e: RemoteException) {
            }
        }
        return macAddress
    }

    override fun getAndroidId(): String? {
        // Settings.Secure may return null, in which case the lookup is repeated on the next call.
        if (androidId == null) {
            androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return androidId
    }

    private fun getImeiOrAndroidId(): String? {
        // Checks the permission through permissionsProvider; getImei(context) checks again with
        // ContextCompat before reading the device id and SIM serial.
        if (permissionsProvider.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            return getImei(context)
        }
        return null
    }

    private fun initAdvertisingInfo() {
        // The advertising id call blocks, so it runs on its own thread. The caught errors are only
        // printed and leave both fields null.
        val adsThread = Thread {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                if (info != null) {
                    isAdTrackingLimited = info.isLimitAdTrackingEnabled()
                    advertisingId = info.id
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NoClassDefFoundError) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            }
        }
        adsThread.start()
    }

    // Builds a device id from the android id, device id and SIM serial once and keeps it in preferences.
    private fun getImei(context: Context): String? {
        val sharePrefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Once a value is stored under "syn_imei" it is returned as is, so a later permission
        // grant does not change it.
        var uuid = sharePrefs.getString("syn_imei", null)
        if (uuid == null) {
            val systemService =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var imei = ""
            var serialNumber = ""
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                imei = try {
                    systemService.deviceId ?: ""
                } catch (e: SecurityException) {
                    ""
                }
                serialNumber = try {
                    systemService.simSerialNumber ?: ""
                } catch (e: SecurityException) {
                    ""
                }
            }
            var tmPrefix = ""
            if (Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) != null
            ) {
                tmPrefix += Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
            // The most significant half is the android-id hash. The least significant half ORs the
            // serial hash with the device-id hash shifted into the top 32 bits. Serial hash 5 and
            // device-id hash 1 give 5 or (1 shl 32) = 4294967301.
            uuid = UUID(
                tmPrefix.hashCode().toLong(),
                serialNumber.hashCode().toLong() or (imei.hashCode().toLong() shl 32)
            ).toString()
            // apply writes in the background, but the in-memory preferences already hold the value
            // for the next read.
            sharePrefs.edit().putString("syn_imei", uuid).apply()
        }
        return uuid
    }

    companion object {
        /**
         * Placeholders used in getUserDataString when location or Wi-Fi data is missing.
         */
        private const val UNKNOWN_LOCATION = "0.0"
        private const val UNKNOWN_MAC = "00:00:00:00:00:00"
        private const val BASE_USER_AGENT = "mob;aos"
        private const val PHONE = "phone"
        /**
         * Used for a missing or failed push token and for a missing device id.
         */
        private const val UNKNOWN = "unknown"
    }
}
