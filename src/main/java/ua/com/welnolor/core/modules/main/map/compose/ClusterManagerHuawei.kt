/*
 * Reacts to taps on the Huawei map's markers and clusters: either path picks one item, animates
 * the camera to its position, marks it selected and passes its bank point to onItemClick.
 */
package ua.com.welnolor.core.modules.main.map.compose

import com.example.domain.branches.model.BankPointItem
import com.example.domain.replenishment.model.Coordinates
import com.huawei.hms.maps.HuaweiMap

import ua.com.welnolor.core.modules.base.fragment.map.HuaweiMapUtils
import ua.com.welnolor.core.modules.base.fragment.map.huawei_clusters.Cluster
import ua.com.welnolor.core.modules.base.fragment.map.huawei_clusters.HuaweiClusterManager
import ua.com.welnolor.core.modules.main.map.model.MapClusterItem
import ua.com.welnolor.core.utils.clustering.BaseMarker

class ClusterManagerHuawei(private val map: HuaweiMap, private val onItemClick: (BankPointItem) -> Unit) : HuaweiClusterManager.Callbacks<MapClusterItem> {
    fun deselectMarker() {}

    fun onMarkerClick(marker: BaseMarker) {}

    override fun onClusterItemClick(marker: MapClusterItem): Boolean {
        selectedMarker(marker)
        // The cast means every item handled here must also be a BaseMarker, or this throws.
        onMarkerClick(marker as BaseMarker)
        return false
    }

    override fun onClusterClick(cluster: Cluster<MapClusterItem>): Boolean {
        // A cluster tap is handled as a tap on its first item, so items[0] needs at least one
        // item.
        selectedMarker(cluster.items[0])
        onMarkerClick(cluster.items[0] as BaseMarker)
        return false
    }

    private fun selectedMarker(clusterItem: MapClusterItem?) {
        // Null does nothing; otherwise deselectMarker runs first, the camera moves only when a
        // position exists, and the callback comes last.
        if (clusterItem != null) {
            deselectMarker()
            clusterItem.markerPosition?.let {
                with(HuaweiMapUtils) {
                    map.animateCamera(
                        Coordinates(
                            it.latitude,
                            it.longitude
                        )
                    )
                }
            }
            clusterItem.isSelected = true
            onItemClick(clusterItem.info)
        }
    }
}
