/*
 * Base contract: the request to send, plus the hooks consulted when offline or when a response
 * reports an error.
 */
package ua.com.welnolor.apcore.access;

interface Operation<T extends ApiRequestBased> {

    ApiRequestBased getRequest();

    boolean errorInetMissing();

    boolean checkResponseError(int errType, String errMess);

    boolean onResponseError(int errType, String errMess, T request);
}
