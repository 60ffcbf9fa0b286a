/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Without HMS Core there is no push token: getToken answers with an empty token, as the real call
 * does when no token is available yet. It never makes up a token.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}
