/*
 * Request for the proxy base class that sends its body as JSON and parses the response into a
 * given class with GsonParser. getJsonPostParams picks the body: a string map as a JSON object
 * first, else the request model serialized by Gson, else the parent's body. parseResponse fills
 * respModel, which PojoProxyCommonOperation reads through getRespModel.
 */
package ua.com.welnolor.apcore.access.pojoprequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import ua.com.welnolor.apcore.access.ApiParceExeption;
import ua.com.welnolor.apcore.request.corezoid.Api2CorezoidProxyBaseRP;
import ua.com.welnolor.utils.GsonParser;

public class PojoProxyRequestProcessed extends Api2CorezoidProxyBaseRP {
    private Object reqModel;
    private Class respClass;
    private Object respModel;
    /**
     * Set only by the second constructor; when present it wins over reqModel.
     */
    HashMap<String, String> stringHashMap;
    public PojoProxyRequestProcessed(String cl_req, Object reqModel, Class respClass) {
        super(cl_req);
        this.reqModel = reqModel;
        this.respClass = respClass;
    }
    public PojoProxyRequestProcessed(String cl_req, HashMap<String, String> stringHashMap, Class respClass) {
        super(cl_req);
        this.stringHashMap = stringHashMap;
        this.respClass = respClass;
    }

    @Override
    protected void addExtraParams(HashMap<String, String> stringHashMap) {

    }


    @Override
    public Object getJsonPostParams() {
        // Each map entry becomes a JSON string member, so {a=1} gives {"a":"1"}.
        if(stringHashMap!=null)
        return (new JSONObject(stringHashMap)).toString();
        else{
            if (reqModel != null) {
                return GsonParser.instance().toJson(reqModel);
            } else {
                return super.getJsonPostParams();
            }
        }
    }

    @Override
    public void parseResponse(Object data) throws ApiParceExeption, JSONException {
        // With no respClass the response is not parsed and respModel stays null; data.toString()
        // must yield the JSON text.
        if (respClass != null) {
            respModel = GsonParser.instance().parseModel(data.toString(), respClass);
        }
    }
    public Object getRespModel(){return respModel;}
}
