/*
 * Wraps a PojoProxyRequestProcessed in a CommonOperation and turns the generic post-operation
 * callback into a typed one, so subclasses override onPostOperation(T) to receive the parsed
 * response model. The request is built from cl_req plus a request model or string map and a
 * response class, or passed in ready-made.
 */
package ua.com.welnolor.apcore.access.pojoprequest;

import java.util.HashMap;

import ua.com.welnolor.apcore.access.CommonOperation;

/**
 * Operation that hands the parsed response model of a {@link PojoProxyRequestProcessed}
 * to {@link #onPostOperation(Object)}.
 */
public class PojoProxyCommonOperation<T> extends CommonOperation<PojoProxyRequestProcessed> {
    public PojoProxyCommonOperation(String cl_req, Object reqModel, Class respClass){
        super(new PojoProxyRequestProcessed(cl_req, reqModel, respClass));
    }
    public PojoProxyCommonOperation(String cl_req, HashMap<String, String> stringHashMap, Class respClass){
        super(new PojoProxyRequestProcessed(cl_req, stringHashMap, respClass));
    }
    public PojoProxyCommonOperation(PojoProxyRequestProcessed requestProcesed) {
        super(requestProcesed);
    }
    @Override
    public final void onPostOperation(PojoProxyRequestProcessed request, boolean isFinal) {
        // The cast to T is unchecked because of erasure; a model not of the subclass's type shows
        // up as a ClassCastException when its override is called. isFinal is not used.
        onPostOperation((T)request.getRespModel());
    }
    /**
     * Does nothing by default; the model is null when respClass was null.
     */
    public void onPostOperation(T respModel) {
    }
}
