/*
 * Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner), which no registry here
 * serves.
 * There is no camera preview in this build: startPreview opens no camera and tells the error
 * callback so, as the scanner does when the camera cannot be opened. No code is ever decoded.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {

    private final CodeScannerView scannerView;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;

    public CodeScanner(Context context, CodeScannerView view) {
        scannerView = view;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public void startPreview() {
        if (errorCallback != null) {
            errorCallback.onError(new IllegalStateException("No camera preview in this build"));
        }
    }

    public void releaseResources() {
    }
}
