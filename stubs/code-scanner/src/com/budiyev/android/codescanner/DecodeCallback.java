/*
 * Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner), which no registry here
 * serves.
 * Told the decoded code (a zxing Result).
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
