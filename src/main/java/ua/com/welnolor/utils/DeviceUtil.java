/*
 * Gathers device identifiers and build properties for request parameters and the User-Agent
 * string, caching each one in a field of the shared INSTANCE after its first successful lookup.
 * IMEI, SIM serial and MAC address are read only when the matching runtime permission is granted;
 * otherwise the field stays null and the next call tries again. getUUID hashes the cached fields
 * together, so its value depends on which getters ran before its first call.
 */
package ua.com.welnolor.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.UUID;

import ua.com.welnolor.core.modules.application.ApplicationA24;

public class DeviceUtil {
    /**
     * Single shared instance; every cache field below lives in it.
     */
    public static DeviceUtil INSTANCE = new DeviceUtil();
    private String stringUUID;
    private String buildParams = null;
    private String imei = null;
    private String macAddress = null;
    private String androidId = null;
    private String simSerialNumber;
    private Boolean isRooted = null;


    /**
     * Name-based (MD5) UUID of the concatenated fields, where a null field joins as the text
     * "null". It is computed once, so fields filled later do not change it.
     */
    String getUUID() {
        if (stringUUID == null) {
            // built from the cached values, which the caller fills in beforehand
            stringUUID = UUID.nameUUIDFromBytes((buildParams + imei + androidId + macAddress + simSerialNumber).getBytes()).toString();
        }

        return stringUUID;
    }

    /**
     * Concatenation of Build constants, built once and kept for the life of the process.
     */
    String getSomeHardwareInfo() {
        if (buildParams == null) {
            buildParams = Build.BOARD + Build.BRAND + Build.DEVICE + Build.DISPLAY + Build.FINGERPRINT + Build.HOST + Build.ID
                    + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
        }
        return buildParams;
    }

    /**
     * Falls back to the Android ID when the telephony call throws SecurityException. A null
     * result, from a missing permission or service, is not cached, so the check repeats on the
     * next call.
     */
    public String getImei() {
        if (imei == null && ContextCompat.checkSelfPermission(ApplicationA24.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            final TelephonyManager phoneMgr = (TelephonyManager) ApplicationA24.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneMgr != null) {
                try {
                    imei = phoneMgr.getDeviceId();
                } catch (SecurityException e) {
                    imei = getAndroidId();
                }
            }
        }
        return imei;
    }

    /**
     * Returns null without ACCESS_WIFI_STATE or when there is no connection info; once a value is
     * read it is cached and never read again.
     */
    String getMacAddress() {

        if (macAddress == null && ContextCompat.checkSelfPermission(ApplicationA24.getInstance().getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            final WifiManager mgr = (WifiManager) ApplicationA24.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (mgr != null && mgr.getConnectionInfo() != null) {
                macAddress = mgr.getConnectionInfo().getMacAddress();
            }
        }
        return macAddress;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID and caches it after the first non-null result.
     */
    public String getAndroidId() {

        if (androidId == null)
            androidId = Settings.Secure.getString(ApplicationA24.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }


    /**
     * The permission is checked against the application context, but the service comes from the
     * passed context. A SecurityException leaves the field null, so the next call tries again.
     */
    public String getSimSerialNumber(Context context) {
        if (simSerialNumber == null && ContextCompat.checkSelfPermission(ApplicationA24.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager;

            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                try {
                    simSerialNumber = telephonyManager.getSimSerialNumber();
                } catch (SecurityException e) {
                }
            }
        }
        return simSerialNumber;
    }

    public String getVersionOS() {

        return Build.VERSION.RELEASE;

    }

    /**
     * Model, then "|" and manufacturer: model "A" and manufacturer "B" give "A|B", and a null
     * model gives "|B".
     */
    public String getDevice() {
        String device = "";
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;

        if (model != null) {
            device += model;
        }
        if (manufacturer != null) {
            device += "|" + manufacturer;
        }

        return device;

    }

    /**
     * Boxed Boolean so that null means not yet checked; RootUtil runs only once.
     */
    public boolean isRooted() {
        if (isRooted == null) {
            isRooted = RootUtil.isDeviceRooted();
        }
        return isRooted;
    }

    /**
     * Like getImei but uncached: it queries telephony on every call and checks the permission
     * against the given context.
     */
    public String getRealImei(Context context) {
        String imei = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneMgr != null) {
                try {
                    imei = phoneMgr.getDeviceId();
                } catch (SecurityException e) {
                    imei = getAndroidId();
                }
            }
        }
        return imei;
    }
}
