/*
 * Builds a composable lambda that draws MapControls on a themed background, feeding it locally
 * built state instead of a live source.
 */
package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.example.domain.branches.model.BankPointType
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.map.model.LocationData
import ua.com.welnolor.core.modules.main.map.model.MapPointButton
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.MapState

// Map controls rendered with a fixed mock state and a no-op intent handler
val mapSearchContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // The location is the zero coordinate with zoom 0f and animated set to true; these values
        // are fixed literals, not read from any provider.
        val mockLocation = LocationData(
            location = LatLng(0.0, 0.0),
            animated = true,
            zoom = 0.0f
        )

        // One button each for BRANCH, ATM and TERMINAL; only the branch entry starts checked.
        val mockButtons = listOf(
            MapPointButton(
                isChecked = true,
                iconRes = R.drawable.ic_map_bank_branch,
                titleRes = R.string.map_bank_branches_btn,
                type = BankPointType.BRANCH,
            ),
            MapPointButton(
                isChecked = false,
                iconRes = R.drawable.ic_map_atm,
                titleRes = R.string.map_atm_btn,
                type = BankPointType.ATM,
            ),
            MapPointButton(
                isChecked = false,
                iconRes = R.drawable.ic_map_terminal,
                titleRes = R.string.map_terminal_btn,
                type = BankPointType.TERMINAL,
            )
        )

        // Only these two fields are passed, so any other MapState constructor parameters must have
        // defaults for this call to compile.
        val mockState = MapState(
            locationData = mockLocation,
            mapPointsButtons = mockButtons
        )

        // Every intent is discarded and mockState is never rebuilt, so interacting with the
        // controls leaves the displayed state unchanged.
        val mockIntent: (MapIntent) -> Unit = { }

        // Survives recomposition via remember and is not derived from mockLocation above.
        val cameraPositionState = rememberCameraPositionState()
        MapControls(
            state = mockState,
            onIntent = mockIntent,
            cameraPositionState = cameraPositionState
        )
    }
}
