package ua.com.welnolor.core.modules.base.fragment.map.huawei_clusters;

import android.content.Context;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the items on a Huawei map: items closer than half a map tile at the current zoom share one
 * marker. A tap on a marker goes to the callbacks, as an item when the cluster holds one item.
 */
public class HuaweiClusterManager<T extends ClusterItem> implements HuaweiMap.OnMarkerClickListener {

    public interface Callbacks<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);

        boolean onClusterItemClick(T clusterItem);
    }

    private final HuaweiMap map;
    private final boolean clusteringEnabled;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, Cluster<T>> markers = new HashMap<>();
    private Callbacks<T> callbacks;

    /**
     * @param clusteringEnabled false gives every item its own marker
     */
    public HuaweiClusterManager(Context context, HuaweiMap map, boolean clusteringEnabled) {
        this.map = map;
        this.clusteringEnabled = clusteringEnabled;
        map.setOnMarkerClickListener(this);
    }

    public void setCallbacks(Callbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    public void addItems(List<? extends T> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Groups the items for the current zoom and adds one marker per group. The caller clears the
     * map before.
     */
    public void cluster() {
        markers.clear();
        double cellSize = 180.0 / Math.pow(2.0, map.getCameraPosition().zoom);
        Map<String, Cluster<T>> cells = new LinkedHashMap<>();
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            String key = clusteringEnabled
                    ? Math.floor(item.getLatitude() / cellSize) + ":" + Math.floor(item.getLongitude() / cellSize)
                    : String.valueOf(i);
            Cluster<T> cluster = cells.get(key);
            if (cluster == null) {
                cluster = new Cluster<>();
                cells.put(key, cluster);
            }
            cluster.add(item);
        }
        for (Cluster<T> cluster : cells.values()) {
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(cluster.getLatitude(), cluster.getLongitude())));
            markers.put(marker, cluster);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = markers.get(marker);
        if (cluster == null || callbacks == null) return false;
        if (cluster.getItems().size() == 1) return callbacks.onClusterItemClick(cluster.getItems().get(0));
        return callbacks.onClusterClick(cluster);
    }
}
