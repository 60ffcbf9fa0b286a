package ua.com.welnolor.core.modules.main.map.compose

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent

/**
 * Asks for location permission once, when the map screen enters composition. A grant (fine or
 * coarse) requests the user's location; a refusal keeps the map on its default location.
 */
@Composable
fun LocationPermissionHandler(onIntent: (MapIntent) -> Unit) {
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.any { it }) onIntent(MapIntent.RequestLocation)
        else onIntent(MapIntent.SetDefaultLocation)
    }
    LaunchedEffect(Unit) {
        launcher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }
}
