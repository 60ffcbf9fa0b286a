/*
 * Checked exception carrying a numeric error code with its message; AccessController turns both
 * into an API error.
 */
package ua.com.welnolor.apcore.access;

public class ApiParceExeption extends Exception {
    int errorCode;
    String msg;

    public ApiParceExeption(final int errCode, final String errorMess) {
        super(errorMess);
        errorCode = errCode;
        msg = errorMess;
    }

    public String getErrMsg() {
        return getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }
}
