package ua.com.welnolor.apcore.access.httpclient;

import android.os.Handler;
import android.os.Looper;

import com.example.core.utils.LogUtils;

import ua.com.welnolor.apcore.access.ApiRequestBased;
import ua.com.welnolor.apcore.request.ApiHttpError;

/**
 * Receives the result of an {@link AsyncHttpRequest}. The request calls the send* methods on its
 * worker thread; every callback is passed on to the main thread, so the callbacks may touch the UI.
 */
public abstract class AsyncHttpResponseHandler {
    private static final int STATUS_OK = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The response was 200 and the request parsed it. */
    public abstract void onSuccess(String response);

    /**
     * An {@link ApiHttpError} for any other status code, the parse exception of the request
     * (for example ApiParceExeption), or the transport exception.
     */
    public abstract void onFailure(Throwable exception);

    /** The request was dropped before it was sent. */
    public abstract void onCansel();

    protected void onStart() {
    }

    protected void onFinish() {
    }

    void sendStartMessage() {
        handler.post(this::onStart);
    }

    void sendFinishMessage() {
        handler.post(this::onFinish);
    }

    void sendFailureMessage(final Throwable exception, final String message) {
        if (message != null) {
            LogUtils.log("~~~ " + message);
        }
        handler.post(() -> onFailure(exception));
    }

    /**
     * Parses a 200 response into the request on the worker thread, then reports success; any
     * other code is reported as an {@link ApiHttpError} carrying the body (null when there is none).
     */
    void sendResponseMessage(int statusCode, final String response, ApiRequestBased request) {
        if (statusCode != STATUS_OK) {
            sendFailureMessage(new ApiHttpError(statusCode, response), null);
            return;
        }
        try {
            if (request != null) {
                request.parseResponce(response);
            }
        } catch (Exception e) {
            sendFailureMessage(e, null);
            return;
        }
        handler.post(() -> onSuccess(response));
    }
}
