/*
 * Default operation that answers every hook so AccessController applies its full default handling:
 * errors are not claimed, messages are shown, and a failed location lookup still sends the request
 * at (0, 0).
 */
package ua.com.welnolor.apcore.access;

import java.io.Serializable;

public class CommonOperation<T extends ApiRequestBased> implements IAPIOperation<T>, Serializable {
    private boolean isPost = false;
    T request;

    public CommonOperation(T request) {
        this.request = request;
        // Forcing COMMON keeps the action free of a stage suffix and makes AccessController ask
        // onResumeOperation for a follow-up.
        this.request.requestStage = ApiRequestBased.Stage.COMMON;
    }

    @Override
    public T getRequest() {
        return request;
    }

    @Override
    public boolean getPost() {
        return isPost;
    }

    @Override
    public boolean checkResponseError(int errCode, String m) {
        return true;
    }

    @Override
    public boolean errorInetMissing() {
        return false;
    }

    @Override
    public boolean onAnyOperationError(int errorCode, String err) {
        return false;
    }

    @Override
    public void onPostOperation(T request,final boolean isFinalRequest) {
    }

    @Override
    public void onStartOperation() {
    }

    @Override
    public boolean onOperationFailed() {
        return true;
    }

    @Override
    public boolean onFailedReciveGPS() {
        return true;
    }

    @Override
    public boolean onResponseError(int errCode, String errMess, T request) {
        return true;
    }

    /**
     * A non-null result is run next in a new AccessController.
     */
    public IAPIOperation onResumeOperation(T request) {
        return null;
    }
}
