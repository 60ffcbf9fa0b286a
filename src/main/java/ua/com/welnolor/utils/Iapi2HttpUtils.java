/*
 * Builds and sends an HTTP request for an IAPIOperation through the shared AsyncHttpClient.
 * makeRequest first checks the required permissions and cancels the handler if one is missing.
 * Otherwise it merges the request's query parameters with device and session values, adds fixed
 * headers and a User-Agent string, and chooses GET or POST. For POST the query parameters go on
 * the URL, and the body comes from form, JSON or file parameters, where a later source replaces an
 * earlier one: files over JSON over form fields.
 */
package ua.com.welnolor.utils;

import android.content.Context;

import com.example.core.api.Consts;
import com.example.core.utils.LogUtils;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ua.com.welnolor.apcore.CoreManager;
import ua.com.welnolor.apcore.Validator;
import ua.com.welnolor.apcore.access.ApiRequestBased;
import ua.com.welnolor.apcore.access.IAPIOperation;
import ua.com.welnolor.apcore.access.httpclient.AsyncHttpClient;
import ua.com.welnolor.apcore.access.httpclient.AsyncHttpResponseHandler;
import ua.com.welnolor.apcore.access.httpclient.RequestParams;
import ua.com.welnolor.apcore.permission.PermissionUtils;
import ua.com.welnolor.core.modules.application.ApplicationA24;

public class Iapi2HttpUtils {
    public static final String APP_MODE_HEADER = "AppMode";
    public static final String NFC_MODE_HEADER = "NFC";

    /**
     * Semicolon-separated fields in the order named by the trailing comments; a null value is
     * appended as the text "null" and the root flag as "true" or "false".
     */
    private static String getUserAgentString(Context context) {
        return "mob;" +// platform
                "aos;" + //OS
                "phone;" + //device_type
                DeviceUtil.INSTANCE.getDevice() + ";" + //device_model
                DeviceUtil.INSTANCE.getVersionOS() + ";" +//os_version
                CoreManager.getApplicationVersion(context) + ";" +//app_version
                DeviceUtil.INSTANCE.getRealImei(context) + ";" +//device_id
                DeviceUtil.INSTANCE.getImei() + ";" +//imei
                DeviceUtil.INSTANCE.getSimSerialNumber(context) + ";" +//sim_sn
                DeviceUtil.INSTANCE.isRooted();//is_rooted
    }


    /**
     * isPost is true when the operation or request says so, or when any body source is present.
     * The url is the request's server URL when it is non-empty, else Consts.MAIN_URL, with the
     * action appended.
     */
    public static void makeRequest(final Context context, String latitude, String longtitude, final IAPIOperation operation, final AsyncHttpResponseHandler responseHandler) {
        final ApiRequestBased request = operation.getRequest();
        String action = request.action;
        int timeout = request.getTimeoutInMillisecond();
        HashMap<String, String> params = request.getParams();
        HashMap<String, String> postParams = request.getPostParams();
        CopyOnWriteArrayList<RequestParams.FileWrapper> fileWrappers = request.getFileWrappers();
        boolean isPost = operation.getPost() || operation.getRequest().isPost() || postParams != null || request.getJsonPostParams() != null || fileWrappers != null;
        String url = (!Validator.isNullOrEmpty(request.getServerUrl()) ? request.getServerUrl() : Consts.MAIN_URL) + action;

        // Returns before any network call; in this case onCansel is the only callback the handler
        // gets.
        if (!PermissionUtils.hasPermissionAndShowSplashActivityWhenError(context, PermissionUtils.getRequiredPermissions())) {
            LogUtils.log("action = " + action + " Not granted requiredPermissions " + PermissionUtils.getRequiredPermissions());
            responseHandler.onCansel();
            return;
        }

        // RequestParams is built from a map, so a missing one becomes empty.
        if (params == null) {
            params = new HashMap<>();
        }
        RequestParams requestParams = new RequestParams(params);

        // Base params go into requestParams, so they travel in the query string for both GET and
        // POST.
        if (!request.ignoreBaseParams()) {
            addBaseParamse(context, latitude, longtitude, requestParams);
        }

        HashMap<String, String> headers = request.getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }
        // These puts overwrite any entry of the same name already in the headers map.
        headers.put("Accept-Encoding", "gzip");
        headers.put(APP_MODE_HEADER, NFC_MODE_HEADER);
        // The User-Agent uses the application instance as context, not the context passed in.
        headers.put("User-Agent", getUserAgentString(ApplicationA24.getInstance()));
        if (isPost) {
            LogUtils.log("=====>> " + url);
            RequestParams postRequestParams = new RequestParams();
            if (postParams != null) {
                postRequestParams = new RequestParams(postParams);
            }

            // A JSON body replaces any form body and sets the JSON content type.
            if (request.getJsonPostParams() != null) {
                postRequestParams = new RequestParams(request.getJsonPostParams());
                headers.put("Content-Type", "application/json");
            }
            // File parameters replace both earlier bodies; a Content-Type put above for JSON
            // params stays in the headers.
            if (fileWrappers != null) {
                postRequestParams = new RequestParams();
                postRequestParams.putAll(fileWrappers);
            }
            // The query parameters are appended after "?" while the body is sent separately.
            AsyncHttpClient.getInstance().post(url + "?" + requestParams.getParamString(), postRequestParams, headers, responseHandler, request, timeout);
        } else {
            LogUtils.log("=====>> " + url);
            AsyncHttpClient.getInstance().get(url, requestParams, headers, responseHandler, request, timeout);
        }
        LogUtils.log("=====>> headers:" + headers);

    }

    /**
     * simSN, ireal, hardwareInfo, macAddress and androidId are read before getUUID, so if getUUID
     * has not run yet its hash includes them; after its first call the UUID is cached.
     */
    private static void addBaseParamse(Context context, String latitude, String longtitude, RequestParams requestParams) {
        requestParams.put("sid", SessionData.INSTANCE.getSid());

        requestParams.put("device", DeviceUtil.INSTANCE.getDevice());

        requestParams.put("version", CoreManager.getApplicationVersion(context));
        requestParams.put("simSN", DeviceUtil.INSTANCE.getSimSerialNumber(context));
        // "rt" is "1" on a rooted device and null otherwise.
        requestParams.put("rt", DeviceUtil.INSTANCE.isRooted() ? "1" : null);
        requestParams.put("ireal", DeviceUtil.INSTANCE.getImei());
        requestParams.put("access_token", SessionData.INSTANCE.getXref());
        requestParams.put("versionOS", DeviceUtil.INSTANCE.getVersionOS());
        requestParams.put("lang", CoreManager.getLanguage(context));
        requestParams.put("lat", latitude);
        requestParams.put("lon", longtitude);
        requestParams.put("hardwareInfo", DeviceUtil.INSTANCE.getSomeHardwareInfo());
        requestParams.put("macAddress", DeviceUtil.INSTANCE.getMacAddress());
        requestParams.put("androidId", DeviceUtil.INSTANCE.getAndroidId());
        requestParams.put("UUID", DeviceUtil.INSTANCE.getUUID());
        requestParams.put("buildVariant", "release");

    }


}
