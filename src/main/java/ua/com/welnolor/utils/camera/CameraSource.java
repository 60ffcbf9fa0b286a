package ua.com.welnolor.utils.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The camera feeding a detector: opens the requested camera with the requested preview size, frame
 * rate, flash and focus modes, shows the preview on a surface and hands each preview frame to the
 * detector on a worker thread (a frame that comes while one is being processed is dropped), turned
 * for a portrait screen.
 */
public class CameraSource {
    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private final Object cameraLock = new Object();
    private Context context;
    private Detector<?> detector;
    private Camera camera;
    private int facing = CAMERA_FACING_BACK;
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    private float requestedFps = 30.0f;
    private String flashMode;
    private String focusMode;
    private Size previewSize;
    private Thread processingThread;
    private final Object frameLock = new Object();
    private byte[] pendingFrame;
    private boolean active;

    private CameraSource() {
    }

    /** Builds a CameraSource; unset values keep the defaults (back camera, 1024x768, 30 fps). */
    public static class Builder {
        private final CameraSource cameraSource = new CameraSource();

        public Builder(Context context, Detector<?> detector) {
            if (context == null) throw new IllegalArgumentException("No context supplied.");
            if (detector == null) throw new IllegalArgumentException("No detector supplied.");
            cameraSource.context = context;
            cameraSource.detector = detector;
        }

        public Builder setRequestedFps(float fps) {
            if (fps <= 0) throw new IllegalArgumentException("Invalid fps: " + fps);
            cameraSource.requestedFps = fps;
            return this;
        }

        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            if (width <= 0 || height <= 0) throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
            cameraSource.requestedPreviewWidth = width;
            cameraSource.requestedPreviewHeight = height;
            return this;
        }

        public Builder setFacing(int facing) {
            if (facing != CAMERA_FACING_BACK && facing != CAMERA_FACING_FRONT) throw new IllegalArgumentException("Invalid camera: " + facing);
            cameraSource.facing = facing;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    /** Opens the camera and starts the preview on the given surface and the frame processing. */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (cameraLock) {
            if (camera != null) return this;
            camera = createCamera();
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            active = true;
            processingThread = new Thread(this::processFrames, "CameraSource frames");
            processingThread.start();
        }
        return this;
    }

    /** Stops the preview and the frame processing and closes the camera; start() may follow. */
    public void stop() {
        synchronized (cameraLock) {
            synchronized (frameLock) {
                active = false;
                frameLock.notifyAll();
            }
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                processingThread = null;
            }
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                try {
                    camera.setPreviewDisplay(null);
                } catch (IOException ignored) {
                }
                camera.release();
                camera = null;
            }
        }
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        synchronized (cameraLock) {
            stop();
            detector.release();
        }
    }

    /** Sets the flash mode on the open camera; false when no camera is open or it lacks the mode. */
    public boolean setFlashMode(String mode) {
        synchronized (cameraLock) {
            if (camera != null && mode != null) {
                Camera.Parameters parameters = camera.getParameters();
                List<String> modes = parameters.getSupportedFlashModes();
                if (modes != null && modes.contains(mode)) {
                    parameters.setFlashMode(mode);
                    camera.setParameters(parameters);
                    flashMode = mode;
                    return true;
                }
            }
            return false;
        }
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    private Camera createCamera() throws IOException {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) throw new IOException("Could not find requested camera.");
        Camera opened = Camera.open(cameraId);
        try {
        Camera.Parameters parameters = opened.getParameters();

        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            int diff = Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight);
            if (best == null || diff < Math.abs(best.width - requestedPreviewWidth) + Math.abs(best.height - requestedPreviewHeight)) {
                best = size;
            }
        }
        if (best == null) throw new IOException("Could not find suitable preview size.");
        previewSize = new Size(best.width, best.height);
        parameters.setPreviewSize(best.width, best.height);
        parameters.setPreviewFormat(ImageFormat.NV21);

        int fps = (int) (requestedFps * 1000.0f);
        int[] bestRange = null;
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            int diff = Math.abs(fps - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(fps - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (bestRange == null || diff < Math.abs(fps - bestRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(fps - bestRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])) {
                bestRange = range;
            }
        }
        if (bestRange != null) {
            parameters.setPreviewFpsRange(bestRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], bestRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        if (focusMode != null && parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        opened.setParameters(parameters);
        opened.setPreviewCallback((data, cam) -> {
            synchronized (frameLock) {
                pendingFrame = data;
                frameLock.notifyAll();
            }
        });
        return opened;
        } catch (IOException | RuntimeException e) {
            opened.release();
            throw e;
        }
    }

    private void processFrames() {
        while (true) {
            byte[] data;
            synchronized (frameLock) {
                while (active && pendingFrame == null) {
                    try {
                        frameLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!active) return;
                data = pendingFrame;
                pendingFrame = null;
            }
            Frame frame = new Frame.Builder()
                    .setImageData(ByteBuffer.wrap(data), previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21)
                    .setRotation(facing == CAMERA_FACING_FRONT ? Frame.ROTATION_270 : Frame.ROTATION_90)
                    .build();
            detector.receiveFrame(frame);
        }
    }
}
