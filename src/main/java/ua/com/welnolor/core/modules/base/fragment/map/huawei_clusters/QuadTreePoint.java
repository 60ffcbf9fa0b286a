package ua.com.welnolor.core.modules.base.fragment.map.huawei_clusters;

/**
 * A point held in the quad tree of the map clusters: its coordinates.
 */
public interface QuadTreePoint {
    double getLatitude();

    double getLongitude();
}
