/*
 * Holds an error-code map and a core-error hook that returns false for every input.
 */
package ua.com.welnolor.utils;

import android.app.Activity;

import java.util.HashMap;

import org.json.JSONObject;

import ua.com.welnolor.apcore.access.IAPIOperation;

public class ErrorUtils {

    public static HashMap<Integer, Integer> errCodes = new HashMap<>();

    public static boolean processCoreErrors(int errCode, String msgCode, final Activity act, final IAPIOperation operation, JSONObject responseJson) {
        return false;
    }
}
