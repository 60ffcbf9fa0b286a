package ua.com.welnolor.utils

import android.Manifest
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.PermissionUtils
import ua.com.welnolor.core.modules.application.ApplicationA24

object SessionData {

    const val SID_SHARED_KEY = "sid"
    const val XREF_SHARED_KEY = "xref"
    const val START_TIME_SHARED_KEY = "startTime"

    const val P24_PASS_SHARED_KEY_PIN = "p24_pass_pin"

    /**
     * Kotlin callers reach the object as SessionData.INSTANCE too, as the Java ones do.
     */
    val INSTANCE: SessionData
        get() = this

    val sid: String
        get() {
            val sharedPreferences = CoreManager.getSharedPreferences()
            return sharedPreferences.getString(SID_SHARED_KEY, "")!!
        }

    @JvmName("sidValue")
    fun getSid(): String = sid

    fun saveA24Hash(p24Pass: String?) {
        try {
            var data: String? = null
            if (p24Pass != null) {
                data = getEncodeDataWithouPremission(p24Pass)
            }
            CoreManager.getSharedPreferences().edit().putString(P24_PASS_SHARED_KEY_PIN, data).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getA24Hash(): String {
        val encData = CoreManager.getSharedPreferences().getString(P24_PASS_SHARED_KEY_PIN, null)
        var decData = ""

        if (encData != null) {
            try {
                decData = getDecodeDataiWithOutPermission(encData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // fall back to the older key and re-save with the current one
        if (decData.isEmpty() && encData != null) {
            try {
                decData = getDecodeData(encData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (decData.isNotEmpty())
                saveA24Hash(decData)
        }
        return decData
    }

    @get:JvmName("a24Hash")
    val a24Hash: String
        get() = getA24Hash()

    fun isOldHash(): Boolean {
        val pinLength = 4
        return getA24Hash().length == pinLength
    }

    @get:JvmName("oldHash")
    val isOldHash: Boolean
        get() = isOldHash()

    var xref: String
        get() {
            val sharedPreferences = CoreManager.getSharedPreferences()
            return sharedPreferences.getString(XREF_SHARED_KEY, "")!!
        }
        set(xref) {
            CoreManager.getSharedPreferences().edit().putString(XREF_SHARED_KEY, xref).apply()
        }

    @JvmName("putXref")
    fun setXref(xref: String) {
        this.xref = xref
    }

    fun clearAll() {
        saveA24Hash(null)
    }

    fun getEncodeData(dataStr: String): String {
        return Tool.fromByte2Hex(Tool.symmetricEncrypt(dataStr.toByteArray(), getEncryptionKey()))
    }

    fun getEncodeDataWithouPremission(dataStr: String): String {
        return Tool.fromByte2Hex(Tool.symmetricEncrypt(dataStr.toByteArray(), getEncryptionAndroidId()))
    }

    private fun getDecodeDataiWithOutPermission(dataStr: String): String {
        return String(Tool.symmetricDecrypt(Tool.fromHex2Byte(dataStr), getEncryptionAndroidId()))
    }

    private fun getDecodeData(dataStr: String): String {
        return String(Tool.symmetricDecrypt(Tool.fromHex2Byte(dataStr), getEncryptionKey()))
    }

    fun getEncryptionKey(): String {
        return if (PermissionUtils.hasPermissions(Manifest.permission.READ_PHONE_STATE)) {
            getStartTime() + DeviceUtil.INSTANCE.getImei() + DeviceUtil.INSTANCE.getDevice() + ApplicationA24.getInstance().getPackageName()
        } else {
            getStartTime() + DeviceUtil.INSTANCE.getAndroidId() + DeviceUtil.INSTANCE.getDevice() + ApplicationA24.getInstance().getPackageName()
        }
    }

    fun getEncryptionAndroidId(): String {
        return getStartTime() + DeviceUtil.INSTANCE.getAndroidId() + DeviceUtil.INSTANCE.getDevice() + ApplicationA24.getInstance().getPackageName()
    }

    private fun getStartTime(): String {
        var startTime = CoreManager.getSharedPreferences().getString(START_TIME_SHARED_KEY, null)
        if (startTime == null) {
            startTime = System.currentTimeMillis().toString().substring(6)
            CoreManager.getSharedPreferences().edit().putString(START_TIME_SHARED_KEY, startTime).apply()
        }
        return startTime
    }

    val isP24Authorized: Boolean
        get() {
            val flag = CoreManager.getSharedPreferences().getString("application_flag", "")!!
            return flag.isNotEmpty()
        }

    @JvmName("p24Authorized")
    fun isP24Authorized(): Boolean = isP24Authorized
}
