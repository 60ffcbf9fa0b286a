/*
 * Describes one API request and also holds the result of its last exchange. Subclasses supply the
 * action, the parameters and an optional URL, headers, body and files. AccessController writes
 * back the stage suffix, the raw and parsed response, the status and the error code. Because that
 * state lives on the instance, reusing it for a refresh overwrites the earlier result.
 */
package ua.com.welnolor.apcore.access;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ua.com.welnolor.apcore.access.httpclient.RequestParams;

public abstract class ApiRequestBased {

    public final static String AUTH_SERV_ERR = "201";
    public final static String SERV_ERR = "000";
    public final static String DEF_ERR = "-1";
    /**
     * When set together with a non-zero getCacheRefreshTime, AccessController schedules a repeat
     * of the operation after each success.
     */
    public boolean needRepeatAfterCheckPass = true;
    public boolean needRefresh;
    public String errorResp;
    public String responce;
    public String action;
    public Stage requestStage;
    public final static String  TAG_ERR_CODE = "CODE";
    public final static String TAG_ST = "status";
    public final static String TAG_ST_SUCCESS = "success";
    public final static String TAG_ST_OK = "ok";
    public final static String TAG_UPD = "need_update";
    private int errorCode;
    private RespStatus status;

    private JSONObject responceJsonObject;
    public final static String TAG_ERR = "err";

    public enum Stage {PREPARE, COMMIT, COMMON}
    public static enum RespStatus {
        SUCCESS, FAILURE
    }

    /**
     * Null makes AccessController fall back to Consts.MAIN_URL when building the URL for error
     * events.
     */
    public String getServerUrl() {
        return null;
    }

    public abstract HashMap<String, String> getParams();

    public Object getJsonPostParams() {
        return null;
    }

    public HashMap<String, String> getHeaders() {
        return null;
    }

    public HashMap<String, String> getPostParams() {
        return null;
    }

    public CopyOnWriteArrayList<RequestParams.FileWrapper> getFileWrappers() {
        return null;
    }

    public boolean ignoreBaseParams() {
        return false;
    }

    public ApiRequestBased() {
    }

    public ApiRequestBased(String action) {
        this.action = action;
    }

    public boolean isPost() {
        return false;
    }

    /**
     * Refresh delay in seconds; 0 disables the scheduled refresh even when needRefresh is set.
     */
    public int getCacheRefreshTime() {
        return 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorResp() {
        return errorResp;
    }

    public void setErrorResp(String errorResp) {
        this.errorResp = errorResp;
    }

    public void setResp(String resp) {
        responce = resp;
    }

    public RespStatus getRespStatus() {
        return status;
    }

    public void setRespStatus(RespStatus respStatus) {
        status = respStatus;
    }

    public String getResponce() {
        return responce;
    }

    public boolean isNeedRepeatAfterCheckPass() {
        return needRepeatAfterCheckPass;
    }

    /**
     * Returning false makes AccessController skip reading the status field, leaving the previous
     * response status in place.
     */
    public boolean checkErrors(JSONObject jsonObject) {
        return true;
    }

    /**
     * Default timeout of 60 seconds.
     */
    public int getTimeoutInMillisecond() {
        return 60000;
    }

    public JSONObject getResponceJsonObject() {
        return responceJsonObject;
    }

    public void setResponceJsonObject(JSONObject responceJsonObject) {
        this.responceJsonObject = responceJsonObject;
    }

    public void parseResponce(String response) throws ApiParceExeption, JSONException {
    }
}
