/*
 * Runs one API operation end to end: it checks connectivity, asks LocationHelper for coordinates,
 * shows a progress dialog, sends the request through Iapi2HttpUtils and sorts the outcome into a
 * success path or an error path. Errors go first to the operation's hooks, and their boolean
 * answers decide whether the shared error handlers and the NetworkNotificationListener also react.
 * Each controller sends at most one request, guarded by isStartReq, while chained follow-up
 * operations and timed refreshes each get a new controller. The flags saved by doOperation are
 * read later by dismiss to decide whether the dialog is closed.
 */
package ua.com.welnolor.apcore.access;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.core.api.Consts;
import com.example.core.utils.LogUtils;
import com.example.data.facade.NetworkNotificationListener;

import java.security.cert.CertificateException;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.CoreManager;
import ua.com.welnolor.apcore.HttpErrorUtils;
import ua.com.welnolor.apcore.Validator;
import ua.com.welnolor.apcore.access.httpclient.AsyncHttpResponseHandler;
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog;
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialogBase;
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialogCancelable;
import ua.com.welnolor.apcore.request.ApiHttpError;
import ua.com.welnolor.core.modules.application.ApplicationA24;
import ua.com.welnolor.utils.Coordinates;
import ua.com.welnolor.utils.ErrorUtils;
import ua.com.welnolor.utils.Iapi2HttpUtils;
import ua.com.welnolor.utils.LocationHelper;
import ua.com.welnolor.utils.PhoneUtils;
import ua.com.welnolor.utils.ThemeUtil;
import ua.com.welnolor.utils.common.KoinProvider;

public class AccessController {
    private IAPIOperation operation;
    private Context context;
    private Activity act;
    private ProgressBarDialogBase progressDialog;
    private ApiRequestBased request;
    /**
     * Set when the first coordinate callback starts the request, so any later callback on this
     * controller is ignored.
     */
    private boolean isStartReq;
    private boolean isFirstRequest;
    private String lon, lat;
    private NetworkNotificationListener networkNotificationListener;
    private boolean showProgress;
    private boolean hideProgress;
    /**
     * Follow-up operation returned by a COMMON operation; while it is non-null, dismiss leaves the
     * dialog open for the chained request.
     */
    private IAPIOperation nextOperation;

    public AccessController(IAPIOperation operation, Context context) {
        this(operation, context, false);
    }

    public AccessController(IAPIOperation operation, Context context, boolean isCancelableProgressBarDialog) {
        this(operation, context, isCancelableProgressBarDialog ? new ProgressBarDialogCancelable() : new ProgressBarDialog());
    }

    /**
     * The activity is only known when the context is one. Without it no dialog is shown, no
     * listener exists and errors reach only the operation hooks.
     */
    public AccessController(IAPIOperation operation, Context context, ProgressBarDialogBase progressDialog) {
        this.operation = operation;
        this.context = context;
        request = operation.getRequest();
        if (context instanceof Activity)
            act = (Activity) context;
        this.progressDialog = progressDialog;
        if (act != null)
            networkNotificationListener = KoinProvider.getErrorListener(act);
    }

    public final void doOperation() {
        doOperation(true);
    }

    public final void doOperation(final boolean showProgress) {
        doOperation(showProgress, true);
    }

    public final void doOperation(final boolean showProgress, boolean hideProgress) {
        doOperation(showProgress, hideProgress, true);
    }

    /**
     * The flags are stored before the connectivity check because every later dismiss reads them.
     * When offline, the operation can claim the error through errorInetMissing or
     * onAnyOperationError, and the listener shows the message only when both return false. The
     * early return skips dismiss, since no dialog was opened yet.
     */
    public final void doOperation(final boolean showProgress, boolean hideProgress, boolean isFirstRequest) {
        operation.onStartOperation();
        try {
            this.showProgress = showProgress;
            this.hideProgress = hideProgress;
            this.isFirstRequest = isFirstRequest;
            if (!PhoneUtils.isOnline(context)) {
                if (!operation.errorInetMissing()) {
                    if (!operation.onAnyOperationError(ErrorType.INET_MISSING.invoke(), CoreManager.getString(R.string.error_inet_missing)))
                        if (networkNotificationListener != null) networkNotificationListener.makeError(CoreManager.getString(R.string.error_inet_missing));
                }
                return;
            }
            // Coordinates arrive asynchronously, and the request starts from whichever callback
            // fires.
            LocationHelper.getInstance().getCurrentCoordinates(act, true, new LocationHelper.CoordinatesListener() {
                @Override
                public void onGet(Coordinates coordinates) {
                    onStartRequest(coordinates.getLatitude(), coordinates.getLongtitude(), showProgress);
                }

                @Override
                public void onError() {
                    // If the operation agrees to go on without a location, the request is sent
                    // with latitude and longitude 0; otherwise nothing is sent and no dialog
                    // appears.
                    if (operation.onFailedReciveGPS())
                        onStartRequest(0, 0, showProgress);
                }
            }, false,30);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onStartRequest(final double lat, final double lon, boolean showProgress) {
        if (!isStartReq) {
            isStartReq = true;
            this.lat = String.valueOf(lat);
            this.lon = String.valueOf(lon);
            show(showProgress);
            makeRequest();
        }
    }

    private void makeRequest() {
        switch (request.requestStage) {
            case COMMIT:
                // The stage suffix is added only once, so reusing the same request object, as the
                // timed refresh does, keeps the action stable: an action "pay" in COMMIT stage
                // becomes "pay_cmt" and stays that way. COMMON actions are left as they are.
                if (!request.action.endsWith("_cmt"))
                    request.action = request.action + "_cmt";
                break;
            case PREPARE:
                if (!request.action.endsWith("_prp"))
                    request.action = request.action + "_prp";
                break;
        }

        Iapi2HttpUtils.makeRequest(context, lat, lon, operation, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(final String resp) {
                // checkErrors parses the body and sets the response status that the switch below
                // reads.
                checkErrors(resp, request);
                switch (request.getRespStatus()) {
                    case FAILURE:
                        onFailureRequest(request);
                        // The success path dismisses inside onSuccessRequest, so only the failure
                        // path dismisses here.
                        AccessController.this.dismiss();
                        break;
                    case SUCCESS:
                        processRequest(request);
                        onSuccessRequest(request, resp);
                        break;
                }
            }

            @Override
            public void onFailure(Throwable exception) {
                if (exception instanceof ApiHttpError) {
                    ApiHttpError e = (ApiHttpError) exception;

                    // An unauthorized reply to the logout action counts as a success with no
                    // response body.
                    if (e.getResponseCode() == ErrorType.UNAUTHORIZED.invoke() && "logout".equals(operation.getRequest().action)) {
                        onSuccessRequest(request, null);
                        return;
                    }
                    String sourceResponse = e.getResponseBody();
                    String parsedResponse = sourceResponse;
                    try {
                        JSONObject response = new JSONObject(e.getResponseBody());
                        Object messageObj = response.opt("message");
                        // The "message" field may come either as a string or as a JSONObject
                        if (messageObj instanceof String && !((String) messageObj).isEmpty()) {
                            String messagePresentation = (String) messageObj;
                            parsedResponse = ThemeUtil.getStringResourceByName(messagePresentation, messagePresentation);
                        } else if (messageObj instanceof JSONObject) {
                            parsedResponse = CoreManager.getString(R.string.check_the_correctness_of_the_entered_data_and_retry_the_operation);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        parsedResponse = CoreManager.getString(R.string.operation_failed_try_again);
                    }
                    onFailureApiError(e.getResponseCode(), parsedResponse);
                } else if (exception instanceof ApiParceExeption) {
                    ApiParceExeption exeption = (ApiParceExeption) exception;
                    onFailureApiError(exeption.getErrorCode(), exeption.getErrMsg());
                } else {
                    // Any other throwable is a transport failure, and the operation can claim it
                    // through onAnyOperationError. If it does not, and onOperationFailed allows
                    // it, an SSL handshake failure not caused by a certificate problem shows the
                    // no-internet text. One caused by a certificate shows nothing, and every other
                    // failure shows the no-connection text.
                    LogUtils.log("~~~ Failed:" + exception.getMessage());

                    if (operation.onAnyOperationError(ErrorType.INET_MISSING.invoke(), CoreManager.getString(R.string.error_inet_missing))) {
                        AccessController.this.dismiss();
                        return;
                    }

                    if (operation.onOperationFailed()) {
                        if (exception instanceof SSLHandshakeException) {
                            if (!(exception.getCause() instanceof CertificateException)) {
                                if (networkNotificationListener != null) networkNotificationListener.makeError(CoreManager.getString(R.string.error_inet_missing));
                            }
                        } else {
                            if (networkNotificationListener != null) networkNotificationListener.makeError(CoreManager.getString(R.string.error_connection_missing));
                        }
                    }
                    AccessController.this.dismiss();
                }
            }

            @Override
            public void onCansel() {
                AccessController.this.dismiss();
            }
        });
    }

    /**
     * Shows the error text for codes up to 500 and reports an error event for codes from 500
     * upward, so exactly 500 does both. The event's URL is the server URL plus the action, cut to
     * start at the first "api". The request reference comes from the stored response JSON and is
     * empty when that field is missing.
     */
    private void checkAndMakeError(ApiRequestBased mRequest) {
        if (mRequest.getErrorCode() <= 500) {
            if (networkNotificationListener != null) networkNotificationListener.makeError(request.getErrorResp());
        }
        if (mRequest.getErrorCode() >= 500) {
            ApiRequestBased request = operation.getRequest();
            StringBuilder sb = new StringBuilder();
            sb.append(Validator.isNullOrEmpty(request.getServerUrl()) ? Consts.MAIN_URL : request.getServerUrl());
            sb.append(request.action);
            String url = sb.toString();
            if (url.contains("api")) {
                url = url.substring(url.indexOf("api"));
            }

            String requestRef = "";
            try {
                JSONObject errorBody = mRequest.getResponceJsonObject();
                requestRef = errorBody.getString("request_ref");
            } catch (JSONException ignored) {
            }
            if (networkNotificationListener != null) networkNotificationListener.sendErrorEvent(String.valueOf(mRequest.getErrorCode()), url, requestRef);
        }
    }

    /**
     * Stores the code and message on the request so the hooks in onFailureHttpRequest read them
     * from there.
     */
    private void onFailureApiError(int errCode, String errMss) {
        request.setErrorCode(errCode);
        request.setErrorResp(errMss);
        onFailureHttpRequest();
        AccessController.this.dismiss();
    }

    /**
     * isFinalRequest may schedule a refresh before onPostOperation runs. For a COMMON stage the
     * operation is treated as a CommonOperation, the class that sets that stage. A returned
     * follow-up runs in its own controller without a new dialog and with isFirstRequest false.
     * Exceptions from the hooks are reported as a general error carrying the raw response.
     */
    private void onSuccessRequest(ApiRequestBased request, String resp) {
        try {
            operation.onPostOperation(request, isFinalRequest(request));
            if (request.requestStage == ApiRequestBased.Stage.COMMON) {
                nextOperation = ((CommonOperation) operation).onResumeOperation(request);
                if (nextOperation != null)
                    new AccessController(nextOperation, context).doOperation(false, true, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            operation.onAnyOperationError(ErrorType.ERROR.invoke(), resp);
        }
        dismiss();
    }

    private void onFailureHttpRequest() {
        // if the operation handled the error itself, nothing more is shown
        if (operation.onAnyOperationError(request.getErrorCode(), request.getErrorResp()) ||
                !operation.checkResponseError(request.getErrorCode(), request.getErrorResp()))
            return;
        // When the shared HTTP handler deals with the code, only code 0 still goes to
        // onResponseError and the listener. Otherwise any code except unauthorized does, once
        // onResponseError agrees.
        if (!HttpErrorUtils.Companion.processCoreHttpErrors(request.getErrorCode(), act)) {
            if (operation.onResponseError(request.getErrorCode(), request.getErrorResp(), request))
                if (request.getErrorCode() != ErrorType.UNAUTHORIZED.invoke())
                    checkAndMakeError(request);
        } else {
            if (request.getErrorCode() == 0 && operation.onResponseError(request.getErrorCode(), request.getErrorResp(), request))
                checkAndMakeError(request);
        }
    }

    private void onFailureRequest(ApiRequestBased request) {
        // if the operation handled the error itself, nothing more is shown
        if (operation.onAnyOperationError(request.getErrorCode(), request.getErrorResp()) ||
                !operation.checkResponseError(request.getErrorCode(), request.getErrorResp()))
            return;
        // Same order as for HTTP failures, but the shared handler here is ErrorUtils, and code 2
        // is kept from the listener instead of the unauthorized code.
        if (!ErrorUtils.processCoreErrors(request.getErrorCode(), request.getErrorResp(), act, operation, request.getResponceJsonObject())) {
            if (operation.onResponseError(request.getErrorCode(), request.getErrorResp(), request))
                if (request.getErrorCode() != 2)
                    checkAndMakeError(request);
        } else {
            if (request.getErrorCode() == 0 && operation.onResponseError(request.getErrorCode(), request.getErrorResp(), request))
                checkAndMakeError(request);
        }
    }

    private void show(boolean showProgress) {
        // Only a FragmentActivity can host the dialog, and failures to show it are printed and
        // ignored.
        if (act instanceof FragmentActivity) {
            if (showProgress) {
                try {
                    progressDialog.show(((FragmentActivity) act));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void dismiss() {
        if (act instanceof FragmentActivity) {
            // The dialog is closed only when no follow-up is pending, hideProgress is set, and
            // this is either a chained request or one that showed its own dialog. For example,
            // doOperation(false) leaves it open (a first request without progress), while a
            // chained call with false, true, false closes it. cancel works on the activity, not on
            // this controller's dialog object.
            if (nextOperation == null && (!isFirstRequest || showProgress) && hideProgress)
                try {
                    ProgressBarDialogBase.cancel(((FragmentActivity) act));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }

    private boolean isFinalRequest(ApiRequestBased request) {
        // Returns false when a refresh is scheduled, telling the operation that more data will
        // follow. With needRefresh set and a cache time of 30, the same operation runs again 30000
        // ms later on the timer thread, without a dialog. It does not run if the activity is
        // finishing or destroyed, or if no login is stored.
        int cacheTime = request.getCacheRefreshTime();
        if (request.needRefresh && cacheTime != 0) {
            final Timer timer = new Timer();
            TimerTask refreshTask = new TimerTask() {
                @Override
                public void run() {
                    // The one-shot task cancels its own timer so the timer thread ends.
                    timer.cancel();
                    if (act != null && (act.isFinishing() || act.isDestroyed()))
                        return;
                    if (CoreManager.getLogin() != null && CoreManager.getLogin().length() > 0)
                        new AccessController(operation, context).doOperation(false);
                }
            };
            timer.schedule(refreshTask, cacheTime * 1000);
            return false;
        }
        return true;
    }

    /**
     * Stores the raw and parsed response on the request. A status of "ok" or "success" means
     * SUCCESS, and any other value means FAILURE. A body that is not JSON or has no status also
     * ends as FAILURE. If the request's own checkErrors returns false, the status is left as it
     * was.
     */
    private void checkErrors(String resp, ApiRequestBased request) {
        try {
            JSONObject jsonobj = new JSONObject(resp);
            request.setResp(resp);
            request.setResponceJsonObject(jsonobj);
            if (!request.checkErrors(jsonobj))
                return;
            String status = jsonobj.getString(ApiRequestBased.TAG_ST);
            request.setRespStatus(ApiRequestBased.TAG_ST_OK.equals(status)
                    || ApiRequestBased.TAG_ST_SUCCESS.equals(status) ? ApiRequestBased.RespStatus.SUCCESS : ApiRequestBased.RespStatus.FAILURE);
        } catch (Exception e) {
            e.printStackTrace();
            request.setRespStatus(ApiRequestBased.RespStatus.FAILURE);
        }
    }

    /**
     * Maps a numeric string to a localized message from ErrorUtils.errCodes, or returns null when
     * the code has no entry. A non-numeric string makes parseInt throw NumberFormatException.
     */
    private String getErrorCode(String errCode) {
        if (ErrorUtils.errCodes.containsKey(Integer.parseInt(errCode)))
            return ApplicationA24.getInstance().getResources().getString(ErrorUtils.errCodes.get(Integer.parseInt(errCode)));
        else return null;
    }

    private void processRequest(final ApiRequestBased request) {
        switch (request.requestStage) {
            case COMMIT:
                break;
            case PREPARE:
                break;
        }
    }
}
