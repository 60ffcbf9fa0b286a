package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView

/**
 * The Huawei map in a Compose layout. [onMapReady] gets the map once the view has created it.
 */
@Composable
fun HuaweiComposeMap(
    onMapReady: (HuaweiMap) -> Unit,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        factory = { context ->
            MapView(context).apply {
                onCreate(null)
                getMapAsync { map -> onMapReady(map) }
            }
        },
        modifier = modifier
    )
}
