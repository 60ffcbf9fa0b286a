/*
 * Returns a new CameraPositionState on each invocation, serving as a no-argument factory function.
 */
package ua.com.welnolor.core.modules.main.map.compose

import com.google.maps.android.compose.CameraPositionState

class MapSearchCameraPositionStateFactory: (
    ) -> CameraPositionState {

    override fun invoke(): CameraPositionState {
        return CameraPositionState()
    }
}
