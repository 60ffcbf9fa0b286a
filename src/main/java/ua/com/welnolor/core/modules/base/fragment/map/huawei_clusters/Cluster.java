package ua.com.welnolor.core.modules.base.fragment.map.huawei_clusters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of items shown as one marker: it stands at the mean of its items' coordinates.
 */
public class Cluster<T extends ClusterItem> implements QuadTreePoint {
    private final List<T> items = new ArrayList<>();

    void add(T item) {
        items.add(item);
    }

    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public double getLatitude() {
        double sum = 0;
        for (T item : items) sum += item.getLatitude();
        return items.isEmpty() ? 0 : sum / items.size();
    }

    @Override
    public double getLongitude() {
        double sum = 0;
        for (T item : items) sum += item.getLongitude();
        return items.isEmpty() ? 0 : sum / items.size();
    }
}
