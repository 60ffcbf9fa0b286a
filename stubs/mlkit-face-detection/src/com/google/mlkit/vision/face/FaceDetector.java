/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry here
 * serves.
 * The face detection model is not in this build: every process() call fails with MlKitException
 * UNAVAILABLE, as the detector does when its model cannot be loaded. No face is ever reported.
 */
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public class FaceDetector implements Closeable {

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.forException(new MlKitException(
                "Face detection model is not available in this build", MlKitException.UNAVAILABLE));
    }

    @Override
    public void close() {
    }
}
