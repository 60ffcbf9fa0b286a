/*
 * Queues HTTP GET and POST requests on a shared cached thread pool, each one an AsyncHttpRequest
 * that runs on a pool thread and reports to the given response handler. Callers reach it through a
 * lazily created single instance. Every get overload and post funnel into sendRequest, which makes
 * sure an Accept-Encoding header is present before the request is submitted. Nothing here waits
 * for the request; results arrive only through the handler.
 */
package ua.com.welnolor.apcore.access.httpclient;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import ua.com.welnolor.apcore.access.ApiRequestBased;

public class AsyncHttpClient {

    public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
    public static final String ENCODING_GZIP = "gzip";
    public static final String HEADER_CH = "Cookie";
    /**
     * Set on the first getInstance call and returned by every later call.
     */
    public static AsyncHttpClient instance = null;
    private ThreadPoolExecutor threadPool;

    private AsyncHttpClient() {
        // A cached pool creates threads as needed and reuses idle ones, so submitted requests run
        // concurrently with no fixed limit.
        threadPool = (ThreadPoolExecutor) Executors.newCachedThreadPool();
    }

    public static AsyncHttpClient getInstance() {
        if (instance == null) {
            instance = new AsyncHttpClient();
        }
        return instance;
    }

    /** Request GET */
    public void get(String url, AsyncHttpResponseHandler responseHandler, ApiRequestBased apiRequestBased,
                    int timeoutMillis) {
        get(url, null, null, responseHandler, apiRequestBased, timeoutMillis);
    }

    /** Request GET */
    public void get(String url, RequestParams requestParams, AsyncHttpResponseHandler responseHandler,
                    ApiRequestBased apiRequestBased, int timeoutMillis) {
        get(url, requestParams, null, responseHandler, apiRequestBased, timeoutMillis);
    }

    /** Request GET */
    public void get(String url, RequestParams requestParams, HashMap<String, String> headerParams,
                    AsyncHttpResponseHandler responseHandler, ApiRequestBased apiRequestBased, int timeoutMillis) {
        sendRequest(url, requestParams, AsyncHttpRequest.HttpMethod.GET, headerParams, responseHandler,
                apiRequestBased, timeoutMillis);
    }

    /** Request POST */
    public void post(String url, RequestParams requestParams, HashMap<String, String> headerParams,
                     AsyncHttpResponseHandler responseHandler, ApiRequestBased apiRequestBased,
                     int timeoutMillis) {
        sendRequest(url, requestParams, AsyncHttpRequest.HttpMethod.POST, headerParams, responseHandler,
                apiRequestBased, timeoutMillis);
    }

    protected void sendRequest(String url, RequestParams requestParams, AsyncHttpRequest.HttpMethod httpMethod,
                               HashMap<String, String> headerParams, AsyncHttpResponseHandler responseHandler,
                               ApiRequestBased apiRequestBased, int timeoutMillis) {
        // A caller-supplied map is changed in place, so the caller sees the added header; a null
        // map is replaced by a new empty one.
        HashMap<String, String> headers = headerParams != null ? headerParams : new HashMap<>();
        // An Accept-Encoding value the caller already set is kept; only a missing one defaults to
        // gzip, which AsyncHttpRequest unwraps when the response declares gzip.
        if (!headers.containsKey(HEADER_ACCEPT_ENCODING)) {
            headers.put(HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
        }
        // The Future returned by submit is dropped, so completion and errors are seen only through
        // the response handler.
        threadPool.submit(new AsyncHttpRequest(url, requestParams, httpMethod, headers, responseHandler,
                apiRequestBased, timeoutMillis));
    }
}
