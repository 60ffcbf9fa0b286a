/*
 * Map point for clustering: QuadTreePoint coordinates plus title and snippet text.
 */
package ua.com.welnolor.core.modules.base.fragment.map.huawei_clusters;

public interface ClusterItem extends QuadTreePoint {
    @Override
    double getLatitude();

    @Override
    double getLongitude();

    String getTitle();

    String getSnippet();
}
