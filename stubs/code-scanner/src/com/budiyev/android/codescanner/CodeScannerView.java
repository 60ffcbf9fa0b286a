/*
 * Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner), which no registry here
 * serves.
 * The empty frame where the camera preview would be.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int flashButtonPaddingVertical;

    /** Vertical padding of the flash button, in pixels (kept; the stand-in draws no button). */
    public void setFlashButtonPaddingVertical(int padding) {
        flashButtonPaddingVertical = padding;
    }

    public int getFlashButtonPaddingVertical() {
        return flashButtonPaddingVertical;
    }
}
