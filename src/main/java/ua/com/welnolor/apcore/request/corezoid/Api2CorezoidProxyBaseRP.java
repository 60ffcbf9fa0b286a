/*
 * Base for requests whose JSON reply has a status field and an optional data payload.
 * parseResponce runs the parent parsing, turns status "error" into an ApiParceExeption with a
 * readable message, and otherwise passes data to the subclass's parseResponse. getParams puts the
 * shared sid and access_token entries first, then lets the subclass add its own.
 */
package ua.com.welnolor.apcore.request.corezoid;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.CoreManager;
import ua.com.welnolor.apcore.access.ApiParceExeption;
import ua.com.welnolor.apcore.access.ApiRequestBased;
import ua.com.welnolor.core.modules.application.ApplicationA24;
import ua.com.welnolor.utils.DeviceUtil;
import ua.com.welnolor.utils.SessionData;

public abstract class Api2CorezoidProxyBaseRP extends ApiRequestBased {

    public Api2CorezoidProxyBaseRP() {
        super();
    }

    public Api2CorezoidProxyBaseRP(String cl_req) {
        super(cl_req);
        this.requestStage = Stage.COMMON;
    }

    public abstract void parseResponse(Object data) throws ApiParceExeption, JSONException;

    @Override
    public void parseResponce(String resp) throws ApiParceExeption, JSONException {
        super.parseResponce(resp);
        JSONObject mainObject = new JSONObject(resp);
        String status = mainObject.optString("status");

        if ("error".equals(status)) {
            String errorCode = mainObject.optString("message");

            // The message may be a string resource name; resolve it if it exists
            int i = ApplicationA24.getInstance().getResources().getIdentifier(
                    errorCode, "string", ApplicationA24.getInstance().getPackageName());
            // getIdentifier returns 0 when no string resource has that name, so the raw message
            // text is kept.
            if (i != 0) {
                errorCode = ApplicationA24.getInstance().getString(i);
            }
            // A missing message makes optString return an empty string, which falls back to the
            // generic retry text.
            if (errorCode == null || errorCode.isEmpty())
                errorCode = CoreManager.getString(R.string.try_again);

            throw new ApiParceExeption(0, errorCode);
        }

        // A reply without a data key completes without calling parseResponse.
        if (mainObject.has("data")) {
            parseResponse(mainObject.opt("data"));
        }
    }

    protected abstract void addExtraParams(HashMap<String, String> params);

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", DeviceUtil.INSTANCE.getImei());
        params.put("access_token", SessionData.INSTANCE.getXref());

        // Runs after the shared keys are set, so a subclass can read or overwrite them.
        addExtraParams(params);

        return params;
    }

}
