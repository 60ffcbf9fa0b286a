/*
 * Builds the map screen from three parts: a location permission handler, the map itself and a
 * control overlay. All three share the same state and intent callback.
 */
@file:JvmName("MapFragmentKt")

package ua.com.welnolor.core.modules.main.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.google.maps.android.compose.CameraPositionState
import ua.com.welnolor.core.modules.main.map.compose.MapContent
import ua.com.welnolor.core.modules.main.map.compose.MapControls
import ua.com.welnolor.core.modules.main.map.compose.LocationPermissionHandler
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.MapState

@Composable
internal fun MapScreen(state: MapState, onIntent: (MapIntent) -> Unit) {
    LocationPermissionHandler(onIntent = onIntent)
    // MapContent and MapControls get one camera state, so the controls move the same camera the
    // map shows. The Saver keeps the camera position across configuration changes.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }
    MapContent(
        state = state,
        cameraPositionState = cameraPositionState,
        onIntent = onIntent
    )
    MapControls(
        state = state,
        onIntent = onIntent,
        cameraPositionState = cameraPositionState
    )
}
