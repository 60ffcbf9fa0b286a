/*
 * Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner), which no registry here
 * serves.
 * Scans codes with the device's camera (android.hardware.Camera): startPreview opens the back camera
 * (else the first one) and starts its preview; each NV21 preview frame's luminance is decoded with
 * zxing on a decoder thread, one frame at a time. On a decode the preview stops and the decode
 * callback gets the zxing Result (on the decoder thread); startPreview again scans anew. A device
 * with no camera, or one that cannot be opened, is told to the error callback. releaseResources
 * frees the camera. The preview picture is not shown in the view (no preview surface is set).
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CodeScanner {

    private final CodeScannerView scannerView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The one thread that decodes the frames of every scanner. */
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "code-scanner-decoder");
        thread.setDaemon(true);
        return thread;
    });
    private final MultiFormatReader reader = new MultiFormatReader();
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private Camera camera;
    private volatile boolean previewActive;
    private volatile boolean decoding;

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
        if (previewActive) return;
        try {
            if (camera == null) camera = Camera.open(cameraId());
            Camera.Size size = camera.getParameters().getPreviewSize();
            int width = size.width;
            int height = size.height;
            camera.setPreviewCallback((frame, from) -> onFrame(frame, width, height));
            camera.startPreview();
            previewActive = true;
        } catch (RuntimeException e) {
            releaseResources();
            if (errorCallback != null) errorCallback.onError(e);
        }
    }

    public void releaseResources() {
        previewActive = false;
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** The back camera's id, else the first camera's. */
    private static int cameraId() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) throw new IllegalStateException("The device has no camera");
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return id;
        }
        return 0;
    }

    private void onFrame(byte[] frame, int width, int height) {
        if (!previewActive || decoding || frame == null || frame.length < width * height) return;
        decoding = true;
        Camera source = camera;
        DECODER.execute(() -> {
            Result result = decode(frame, width, height);
            decoding = false;
            if (result == null || !previewActive) return;
            previewActive = false;
            mainHandler.post(() -> {
                if (camera == source && !previewActive) {
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                }
            });
            if (decodeCallback != null) decodeCallback.onDecoded(result);
        });
    }

    /** The code in the frame's luminance (its Y plane), or null when none is found. */
    private Result decode(byte[] frame, int width, int height) {
        PlanarYUVLuminanceSource luminance = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(luminance)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
