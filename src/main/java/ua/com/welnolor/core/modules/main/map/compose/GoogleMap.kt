/*
 * Renders the branch map in Compose, using Google Maps when the device's mobile service source is
 * "google" and a Huawei map otherwise. Both paths place a current-location marker, cluster the
 * filtered bank points from MapState, and send a RequestMapItems intent with bounds, zoom and
 * target whenever the camera comes to rest. Tapping a single point stores it in a shared
 * selectedPoint state, which opens BankPointInfoBottomSheet until it is dismissed. The rest of the
 * file holds the cluster and marker visuals and their previews.
 */
package ua.com.welnolor.core.modules.main.map.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.example.domain.branches.model.BankPointItem
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.clustering.Clustering
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.MarkerOptions
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.map.HuaweiMapUtils
import ua.com.welnolor.core.modules.base.fragment.map.huawei_clusters.HuaweiClusterManager
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.map.model.MapClusterItem
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.MapState
import ua.com.welnolor.core.utils.GoogleServiceUtils
import ua.com.welnolor.core.utils.clustering.MarkerIconCash
import ua.com.welnolor.utils.extensions.safeLet

@Composable
fun MapContent(
    state: MapState,
    cameraPositionState: CameraPositionState,
    onIntent: (MapIntent) -> Unit,
) {
    val context = LocalContext.current
    val location = state.locationData.location

    // Shared by both map branches: a non-null value here is what shows the bottom sheet at the end
    // of MapContent.
    val selectedPoint = remember {
        mutableStateOf<BankPointItem?>(null)
    }
    // All four built-in Google map controls are turned off.
    val uiSettings = MapUiSettings(
        compassEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        zoomControlsEnabled = false,
    )

    val properties = MapProperties(
        mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.style_map),
    )

    // Only the exact string "google" selects the Google branch; any other value, including an
    // unknown source, falls through to the Huawei branch.
    if (with(GoogleServiceUtils) { context.getMobileServiceSource() } == "google") {
        // Request map items once the camera stops moving
        LaunchedEffect(cameraPositionState.isMoving) {
            if (!cameraPositionState.isMoving) {
                val latLngBounds = cameraPositionState.projection?.visibleRegion?.latLngBounds
                val zoom = cameraPositionState.position.zoom
                val target = cameraPositionState.position.target
                onIntent.invoke(MapIntent.RequestMapItems(latLngBounds, zoom, target))
            }
        }

        // Restarts on any change to locationData (location, zoom or animated flag) and repositions
        // the camera. It animates over 1000 ms when animated is set and jumps instantly otherwise.
        LaunchedEffect(state.locationData) {
            val newPosition = CameraPosition.fromLatLngZoom(
                location, state.locationData.zoom
            )

            if (state.locationData.animated) {
                cameraPositionState.animate(
                    update = CameraUpdateFactory.newCameraPosition(newPosition),
                    durationMs = 1000
                )
            } else {
                cameraPositionState.move(
                    update = CameraUpdateFactory.newCameraPosition(newPosition)
                )
            }
        }

        // Remembered so the same lambda instance is kept across recompositions. It is passed as
        // onMapLoaded, so the first items request goes out once the map has finished loading.
        val onCameraMoveFinished = remember(cameraPositionState, onIntent) {
            {
                val latLngBounds = cameraPositionState.projection?.visibleRegion?.latLngBounds
                val zoom = cameraPositionState.position.zoom
                val target = cameraPositionState.position.target
                onIntent.invoke(MapIntent.RequestMapItems(latLngBounds, zoom, target))
            }
        }

        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = uiSettings,
            onMapLoaded = onCameraMoveFinished
        ) {

            // zIndex 2f draws the location marker above markers that have a lower z-index.
            Marker(
                state = MarkerState(position = state.locationData.location),
                icon = markerBitmapDescriptor(context),
                zIndex = 2f
            )

            // Returning true from both click handlers marks the click as handled. A cluster tap
            // does nothing else, and an item tap stores its info so the bottom sheet opens. Items
            // whose icon is null emit no content.
            Clustering(
                items = state.localFilteredMapItems(),
                onClusterClick = { true },
                onClusterItemClick = {
                    selectedPoint.value = it.info
                    true
                },
                clusterContent = { cluster ->
                    CustomClusterPoints(cluster.size)
                },
                clusterItemContent = {
                    val categoryIcon: Int? = it.additionalIcon
                    val iconBitmap = it.icon
                    iconBitmap?.let { bitmap ->
                        CustomClusterItem(bitmap, categoryIcon)
                    }
                }
            )
        }
    } else {
        // These three holders stay null until onMapReady runs, so every ?. call below is a no-op
        // before the Huawei map exists.
        val clusterManager = remember {
            mutableStateOf<HuaweiClusterManager<MapClusterItem>?>(null)
        }

        val huaweiMap = remember {
            mutableStateOf<HuaweiMap?>(null)
        }

        val locationMarker = remember {
            mutableStateOf<com.huawei.hms.maps.model.Marker?>(null)
        }

        // The effect is composed only after onMapReady has stored the map. It reruns when the
        // location or the map instance changes.
        if (huaweiMap.value != null) {
            LaunchedEffect(state.locationData.location, huaweiMap.value) {
                // The previous location marker is removed first, so each location change leaves
                // only one such marker on the map.
                locationMarker.value?.remove()
                locationMarker.value = huaweiMap.value?.addMarker(
                    MarkerOptions()
                        .position(
                            com.huawei.hms.maps.model.LatLng(
                                state.locationData.location.latitude,
                                state.locationData.location.longitude
                            )
                        )
                        .flat(true)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                MarkerIconCash.getIcon(
                                    context,
                                    R.drawable.ic_my_location_color_on_backgraund_3
                                )
                            )
                        )
                        .zIndex(15f)
                        .anchor(0.5f, 0.5f)
                )
                val cameraUpdate = com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(
                        state.locationData.location.latitude,
                        state.locationData.location.longitude
                    ),
                    state.locationData.zoom
                )

                // The Huawei camera always jumps here with moveCamera; the animated flag is read
                // only by the Google branch.
                huaweiMap.value?.moveCamera(cameraUpdate)
            }
        }

        // Rebuild clusters and the location marker when the items change
        LaunchedEffect(state.localFilteredMapItems(), huaweiMap.value) {
            // Order matters. The cluster items are cleared, then the whole map is cleared, which
            // also removes the location marker. New items are then added, the location marker is
            // re-added because the clear removed it, and cluster() redraws the groups last.
            clusterManager.value?.clearItems()
            huaweiMap.value?.clear()
            clusterManager.value?.addItems(state.localFilteredMapItems())

            locationMarker.value = huaweiMap.value?.addMarker(
                MarkerOptions()
                    .position(
                        com.huawei.hms.maps.model.LatLng(
                            state.locationData.location.latitude,
                            state.locationData.location.longitude
                        )
                    )
                    .flat(true)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            MarkerIconCash.getIcon(
                                context,
                                R.drawable.ic_my_location_color_on_backgraund_3
                            )
                        )
                    )
                    .zIndex(15f)
                    .anchor(0.5f, 0.5f)
            )
            clusterManager.value?.cluster()
        }

        // onMapReady configures the map once, and setting huaweiMap.value triggers recomposition.
        // That enables the location effect above and restarts the items effect with a real map.
        HuaweiComposeMap(
            onMapReady = { map ->
                huaweiMap.value = map
                map.uiSettings?.isMyLocationButtonEnabled = false
                map.uiSettings?.isCompassEnabled = false
                map.uiSettings?.isMapToolbarEnabled = false
                map.uiSettings?.isZoomControlsEnabled = false
                with(HuaweiMapUtils) { map.setMapUiSettings(context) }
                clusterManager.value = HuaweiClusterManager(
                    context, map, true
                )

                clusterManager.value?.setCallbacks(
                    ClusterManagerHuawei(
                        map,
                        onItemClick = {
                            selectedPoint.value = it
                        })
                )

                map.setOnCameraIdleListener {
                    // Huawei bounds and target are copied field by field into Google LatLng and
                    // LatLngBounds, so both branches send the same RequestMapItems type. safeLet
                    // sends nothing unless both the bounds and the target are non-null.
                    val latLngBounds = huaweiMap.value?.projection?.visibleRegion?.latLngBounds
                    // The zoom sent comes from the camera, like the Google branch.
                    val zoom = map.cameraPosition.zoom
                    val cameraTarget = huaweiMap.value?.cameraPosition?.target
                    safeLet(latLngBounds, cameraTarget) { bounds, target ->
                        onIntent.invoke(
                            MapIntent.RequestMapItems(
                                LatLngBounds(
                                    LatLng(
                                        bounds.southwest.latitude,
                                        bounds.southwest.longitude
                                    ),
                                    LatLng(
                                        bounds.northeast.latitude,
                                        bounds.northeast.longitude,
                                    ),
                                ),
                                zoom,
                                LatLng(target.latitude, target.longitude)

                            )
                        )
                    }
                }

                val cameraUpdate = com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(
                        state.locationData.location.latitude,
                        state.locationData.location.longitude
                    ),
                    state.locationData.zoom
                )

                map.moveCamera(cameraUpdate)
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    // The sheet stays open while selectedPoint holds a point. Dismissing it sets the value to
    // null, and a route request is forwarded as a CreateRoute intent.
    if (selectedPoint.value != null) {
        BankPointInfoBottomSheet(
            isDelivery = state.isNeedGetBankPoint,
            info = selectedPoint.value!!,
            onDismiss = {
                selectedPoint.value = null
            },
            createRoute = {
                onIntent.invoke(MapIntent.CreateRoute(it))
            }
        )
    }
}

/**
 * Draws a single point as its bitmap on a circular background of _24sdp. When integer is non-null,
 * it is used as a drawable resource id for a 15.dp badge in the bottom-end corner.
 */
@Composable
internal fun CustomClusterItem(
    bitmap: Bitmap,
    integer: Int?,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
    ) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._24sdp))
                .background(color = ColorTokens.Background.Fixed.master(), shape = CircleShape)
        )
        if (integer != null) {
            // The 20.dp top and start padding pushes the badge further toward the lower-right of
            // the icon.
            Image(
                painter = painterResource(id = integer),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(top = 20.dp, start = 20.dp)
                    .size(size = 15.dp)

            )
        }

    }
}

/**
 * Draws a cluster as a filled circle with its item count centred on it.
 */
@Composable
internal fun CustomClusterPoints(
    count: Int,
) {
    val color = ColorTokens.Background.Fixed.master()
    // Counts above 999 are capped in the label: 1500 shows "999+", while 999 shows "999".
    val text = if (count > 999) {
        "999+"
    } else {
        "$count"
    }
    Box(
        modifier = Modifier
            .drawBehind {
                // drawCircle with no center argument uses the centre of the box. The 54f radius is
                // in pixels, so it does not scale with the _36sdp box size.
                drawCircle(color, 54f)
            }
            .size(size = dimensionResource(id = R.dimen._36sdp)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant8),
            style = TextSubBody.medium(),
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.Center)
        )
    }

}

/**
 * Rasterises the location drawable into a square ARGB_8888 bitmap with a side of _18sdp in pixels.
 * Returns null only when the drawable cannot be loaded.
 */
internal fun markerBitmap(context: Context): Bitmap? {
    val markerSize = context.resources.getDimensionPixelSize(R.dimen._18sdp)
    ContextCompat.getDrawable(context, R.drawable.ic_my_location_color_on_backgraund_3)?.also { drawable ->
        drawable.setBounds(0, 0, markerSize, markerSize)
        val bitmap = Bitmap.createBitmap(markerSize, markerSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        // The paint, with its shadow layer and transparent color, is used only for the 15×15 rect
        // drawn before the drawable.
        paint.setShadowLayer(20f, 23f, 20f, Color.BLACK)

        paint.color = Color.TRANSPARENT
        canvas.drawRect(Rect(0, 0, 15, 15), paint)
        drawable.draw(canvas)
        // This return is inside the also block, so it exits markerBitmap directly, and the
        // trailing return null is reached only when getDrawable yields null.
        return bitmap
    }
    return null
}

/**
 * Wraps markerBitmap in a Google BitmapDescriptor for the Compose Marker, passing null through
 * unchanged.
 */
private fun markerBitmapDescriptor(context: Context): BitmapDescriptor? {
    return markerBitmap(context)?.let { bitmap ->
        com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

/**
 * Preview of the theme wrapper with an empty Box only.
 */
@Preview
@Composable
private fun MarkerPreview() {
    MdcTheme {
        Box {

        }
    }
}

/**
 * The !! makes this preview fail if the drawable resource cannot be loaded.
 */
@Preview
@Composable
private fun CLusterItemPreview() {
    MdcTheme {
        CustomClusterItem(
            ResourcesCompat.getDrawable(
                LocalContext.current.resources,
                R.drawable.ic_atomat_black_on_back16_mainposter_svg10,
                null
            )
                ?.toBitmap()!!, R.drawable.ic_main_poster_id_id77
        )
        CustomClusterPoints(999)
    }
}

/**
 * Previews the capped "999" cluster label on its own.
 */
@Preview
@Composable
private fun ClusterPreview() {
    MdcTheme {
        CustomClusterPoints(999)
    }
}
