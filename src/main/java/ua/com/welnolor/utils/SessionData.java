package ua.com.welnolor.utils;

import android.Manifest;
import android.content.SharedPreferences;

import ua.com.welnolor.apcore.CoreManager;
import ua.com.welnolor.apcore.permission.PermissionUtils;
import ua.com.welnolor.core.modules.application.ApplicationA24;

public class SessionData {

    public static final String SID_SHARED_KEY = "sid";
    public static final String XREF_SHARED_KEY = "xref";
    public static final String START_TIME_SHARED_KEY = "startTime";

    public static SessionData INSTANCE = new SessionData();

    public final static String P24_PASS_SHARED_KEY_PIN = "p24_pass_pin";


    public String getSid() {
        SharedPreferences sharedPreferences = CoreManager.getSharedPreferences();
        return sharedPreferences.getString(SID_SHARED_KEY, "");
    }

    public void saveA24Hash(String p24Pass) {
        try {
            String data = null;
            if (p24Pass != null) {
                data = getEncodeDataWithouPremission(p24Pass);
            }
            CoreManager.getSharedPreferences().edit().putString(P24_PASS_SHARED_KEY_PIN, data).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getA24Hash() {
        String encData = CoreManager.getSharedPreferences().getString(P24_PASS_SHARED_KEY_PIN, null);
        String decData = "";

        if (encData != null) {
            try {
                decData = getDecodeDataiWithOutPermission(encData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // fall back to the older key and re-save with the current one
        if (decData.isEmpty() && encData != null) {
            decData = getDecodeData(encData);
            if (!decData.isEmpty())
                saveA24Hash(decData);
        }
        return decData;
    }

    public Boolean isOldHash() {
        int pinLength = 4;
        return getA24Hash().length() == pinLength;
    }

    public String getXref() {
        SharedPreferences sharedPreferences = CoreManager.getSharedPreferences();
        return sharedPreferences.getString(XREF_SHARED_KEY, "");
    }

    public void setXref(String xref) {
        CoreManager.getSharedPreferences().edit().putString(XREF_SHARED_KEY, xref).apply();
    }

    public void clearAll() {
        saveA24Hash(null);
    }

    public String getEncodeData(String dataStr) {
        return Tool.fromByte2Hex(Tool.symmetricEncrypt(dataStr.getBytes(), getEncryptionKey()));
    }

    public String getEncodeDataWithouPremission(String dataStr) {
        return Tool.fromByte2Hex(Tool.symmetricEncrypt(dataStr.getBytes(), getEncryptionAndroidId()));
    }

    private String getDecodeDataiWithOutPermission(String dataStr) {
        return new String(Tool.symmetricDecrypt(Tool.fromHex2Byte(dataStr), getEncryptionAndroidId()));
    }

    private String getDecodeData(String dataStr) {
        return new String(Tool.symmetricDecrypt(Tool.fromHex2Byte(dataStr), getEncryptionKey()));
    }

    public String getEncryptionKey() {
        if (PermissionUtils.hasPermissions(Manifest.permission.READ_PHONE_STATE)) {
            return getStartTime() + DeviceUtil.INSTANCE.getImei() + DeviceUtil.INSTANCE.getDevice() + ApplicationA24.getInstance().getPackageName();
        } else {
            return getStartTime() + DeviceUtil.INSTANCE.getAndroidId() + DeviceUtil.INSTANCE.getDevice() + ApplicationA24.getInstance().getPackageName();
        }
    }

    public String getEncryptionAndroidId() {
        return getStartTime() + DeviceUtil.INSTANCE.getAndroidId() + DeviceUtil.INSTANCE.getDevice() + ApplicationA24.getInstance().getPackageName();
    }

    private String getStartTime() {
        String startTime = CoreManager.getSharedPreferences().getString(START_TIME_SHARED_KEY, null);
        if (startTime == null) {
            startTime = (System.currentTimeMillis() + "").substring(6);
            CoreManager.getSharedPreferences().edit().putString(START_TIME_SHARED_KEY, startTime).apply();
        }
        return startTime;
    }

    public boolean isP24Authorized() {
        String flag = CoreManager.getSharedPreferences().getString("application_flag", "");
        return !flag.isEmpty();
    }

}
