/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * A map model with no rendering behind it: it keeps the camera position and hands back the shapes
 * added, and draws nothing. The stand-in SupportMapFragment never creates one.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.Circle;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

public class HuaweiMap {

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 3f);
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection();
    private OnCameraIdleListener cameraIdleListener;

    HuaweiMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(options);
    }

    public void clear() {
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public float getMinZoomLevel() {
        return 3f;
    }

    public float getMaxZoomLevel() {
        return 20f;
    }

    public Projection getProjection() {
        return projection;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }
}
