package ua.com.welnolor.utils.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;
import com.huawei.hms.mlsdk.common.LensEngine;

import java.io.IOException;

import ua.com.welnolor.utils.camera.activity.ICameraSourcePreview;
import ua.com.welnolor.utils.camera.activity.OcrGraphic;

/**
 * The camera preview of the scan screens: a surface filling the view. A camera source given to
 * start() is started as soon as the surface exists; the overlay then learns the preview size.
 * A Huawei LensEngine is held and released only: its stand-in has no preview to run.
 */
public class CameraSourcePreviewNew extends ViewGroup implements ICameraSourcePreview {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private LensEngine lensEngine;
    private GraphicOverlay<OcrGraphic> overlay;

    public CameraSourcePreviewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    @Override
    public void start(CameraSource source, GraphicOverlay<OcrGraphic> graphicOverlay) throws IOException {
        if (source == null) {
            stop();
        }
        cameraSource = source;
        overlay = graphicOverlay;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    @Override
    public void start(LensEngine source, GraphicOverlay<OcrGraphic> graphicOverlay) throws IOException {
        lensEngine = source;
        overlay = graphicOverlay;
    }

    @Override
    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
        if (lensEngine != null) {
            lensEngine.release();
            lensEngine = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                Size size = cameraSource.getPreviewSize();
                // The frames are turned for a portrait screen: width and height swap.
                overlay.setCameraInfo(Math.min(size.getWidth(), size.getHeight()),
                        Math.max(size.getWidth(), size.getHeight()), cameraSource.getCameraFacing());
                overlay.clear();
            }
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                Log.e(TAG, "Do not have permission to start the camera", se);
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
