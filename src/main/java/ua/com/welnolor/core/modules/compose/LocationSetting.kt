package ua.com.welnolor.core.modules.compose

import android.content.Context
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/**
 * Checks the system location settings for a high-accuracy request. When they already allow it,
 * [onEnabled] runs; when the user can fix them from a system dialog, that dialog's request goes to
 * [onResolution], to be launched for a result. Any other failure calls neither.
 */
fun Context.checkLocationSetting(
    onResolution: (IntentSenderRequest) -> Unit,
    onEnabled: () -> Unit
) {
    val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build()
    val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
    LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest)
        .addOnSuccessListener { onEnabled() }
        .addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                onResolution(IntentSenderRequest.Builder(exception.resolution).build())
            }
        }
}
