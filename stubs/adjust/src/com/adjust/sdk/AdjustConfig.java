/*
 * Stand-in for the Adjust SDK configuration (see Adjust.java): holds what it is given; the
 * attribution listener is kept but never called, since no attribution arrives.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {

    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String ENVIRONMENT_SANDBOX = "sandbox";

    final Context context;
    final String appToken;
    final String environment;
    LogLevel logLevel = LogLevel.INFO;
    boolean sendingInBackground;
    OnAttributionChangedListener onAttributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void enableSendingInBackground() {
        sendingInBackground = true;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        onAttributionChangedListener = listener;
    }
}
