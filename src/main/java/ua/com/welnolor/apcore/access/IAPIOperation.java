/*
 * Adds the start, finish and failure hooks that AccessController calls; their boolean results
 * steer whether its default handling continues.
 */
package ua.com.welnolor.apcore.access;

public interface IAPIOperation<T extends ApiRequestBased> extends Operation<T> {
    public boolean getPost();
    public boolean onAnyOperationError(int errTypw, String errMess);
    public void onPostOperation(T request, boolean isFinalRequest);
    public void onStartOperation();
    public boolean onOperationFailed();
    public boolean onFailedReciveGPS();
}
