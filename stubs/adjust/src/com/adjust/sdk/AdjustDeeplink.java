/*
 * Stand-in for the Adjust deep link holder (see Adjust.java).
 */
package com.adjust.sdk;

import android.net.Uri;

public class AdjustDeeplink {
    private final Uri url;

    public AdjustDeeplink(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
