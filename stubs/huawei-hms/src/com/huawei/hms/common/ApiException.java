/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * The checked exception HMS calls throw when the service fails; here it carries a status code and
 * a message.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
