/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * The camera engine that feeds frames to an analyzer. No camera is opened here, so getLens() is
 * null and no frames are analysed.
 */
package com.huawei.hms.mlsdk.common;

import android.content.Context;
import android.hardware.Camera;

public class LensEngine {

    public static final int BACK_LENS = 0;
    public static final int FRONT_LENS = 1;

    private LensEngine() {
    }

    /** The open camera, or null when none is open. */
    public Camera getLens() {
        return null;
    }

    public void release() {
    }

    public static class Creator {
        public Creator(Context context, MLAnalyzer<?> analyzer) {
        }

        public Creator setLensType(int lensType) {
            return this;
        }

        public Creator applyDisplayDimension(int width, int height) {
            return this;
        }

        public Creator applyFps(float fps) {
            return this;
        }

        public Creator enableAutomaticFocus(boolean enable) {
            return this;
        }

        public LensEngine create() {
            return new LensEngine();
        }
    }
}
