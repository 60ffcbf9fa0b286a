/*
 * Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner), which no registry here
 * serves.
 * Told when the camera cannot be used.
 */
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
