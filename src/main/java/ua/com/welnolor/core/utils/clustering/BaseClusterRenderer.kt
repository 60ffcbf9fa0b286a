/*
 * Draws clustered BaseMarker items on a Google map. Single items style their own options through
 * updateMarkerOptions. Groups of two or more get a count badge built from an inflated layout over
 * a drawable background. updatedMarkerIcon lets callers redraw one item's marker after changing
 * its isSelected flag, because the icon size depends on that flag.
 */
package ua.com.welnolor.core.utils.clustering

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.example.core.utils.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.application.ApplicationA24

class BaseClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<BaseMarker>,
    @DrawableRes private val clusterIconRes: Int = R.drawable.bg_green_circle
) : DefaultClusterRenderer<BaseMarker>(context, map, clusterManager) {

    private var mIconGenerator = IconGenerator(context)

    /**
     * The layout is inflated with no parent and becomes the generator's content view, so every
     * cluster icon shares this one view.
     */
    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.item_cluster,
            null,
            false
        )
        mIconGenerator.apply {
            setContentView(view)
            // The background drawable comes from ApplicationA24.instance, not from the context
            // passed to the constructor.
            setBackground(
                ContextCompat.getDrawable(
                    ApplicationA24.instance,
                    clusterIconRes
                )
            )
        }
    }

    override fun onBeforeClusterItemRendered(item: BaseMarker, markerOptions: MarkerOptions) {
        item.updateMarkerOptions(markerOptions)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<BaseMarker>, markerOptions: MarkerOptions) {
        // The super call fills in the default cluster options first, and the next statement
        // replaces only the icon. For example, a cluster of 7 items shows a badge reading "7".
        super.onBeforeClusterRendered(cluster, markerOptions)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                mIconGenerator.makeIcon(cluster.size.toString())
            )
        )
    }

    override fun shouldRenderAsCluster(cluster: Cluster<BaseMarker>): Boolean {
        // Any two overlapping items merge into one badge, and a lone item is drawn as its own
        // marker.
        return cluster.size > 1
    }

    fun updatedMarkerIcon(item: BaseMarker?) {
        try {
            // getMarker gives null when the item has no marker of its own on the map, for example
            // while it sits inside a cluster. In that case nothing is redrawn.
            item?.let { getMarker(it)?.setIcon(item.getMarkerIcon()) }
        } catch (e: IllegalArgumentException) {
            LogUtils.log(e)
        }
    }
}
