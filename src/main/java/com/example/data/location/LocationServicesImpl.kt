/*
 * Exposes location updates as a Flow that, on each collection, checks permissions and picks the
 * HMS or Google fused client by the device's mobile-service source. It then registers a callback
 * that forwards the last location of each result. Without permission, the flow emits a single null
 * and completes. Callbacks run on the main Looper until the collector stops, and then awaitClose
 * unregisters them.
 */
package com.example.data.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.example.data.facade.LocationService
import com.example.data.google.GoogleServiceUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import com.huawei.hms.location.FusedLocationProviderClient as HMSFusedLocationProviderClient
import com.huawei.hms.location.LocationCallback as HMSLocationCallback
import com.huawei.hms.location.LocationRequest as HMSLocationRequest
import com.huawei.hms.location.LocationResult as HMSLocationResult
import com.huawei.hms.location.LocationServices as HMSLocationServices

class LocationServicesImpl(
    private val context: Context
) : LocationService {

    /**
     * Both clients are built at construction, whichever one a later collection selects.
     */
    private val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private val hmsLocationsClient: HMSFusedLocationProviderClient = HMSLocationServices.getFusedLocationProviderClient(context)

    override fun requestCurrentLocation(): Flow<Location?> = callbackFlow {

        // Fine and coarse must both be granted here; holding only coarse counts as having no
        // permission.
        val hasPermission = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            // Emit null so collectors learn that no location is available, then finish the flow.
            trySend(null)
            close()
            // The channel is already closed, so leaving without awaitClose ends the flow normally.
            return@callbackFlow
        }

        val mobileServiceSource = with(GoogleServiceUtils) { context.getMobileServiceSource() }

        // Only the exact value "hms" selects Huawei's client; every other source uses Google's.
        if (mobileServiceSource == "hms") {
            val hmsRequest = HMSLocationRequest.create().apply {
                // Only the priority is set; the interval and the other settings keep the HMS
                // request defaults.
                priority = HMSLocationRequest.PRIORITY_HIGH_ACCURACY
            }

            val callback = object : HMSLocationCallback() {
                override fun onLocationResult(result: HMSLocationResult) {
                    super.onLocationResult(result)
                    // Only the last entry of each result is sent, and trySend does not suspend, so
                    // a value it cannot deliver is dropped.
                    result.locations.lastOrNull()?.let { location ->
                        trySend(location)
                    }
                }
            }

            hmsLocationsClient.requestLocationUpdates(
                hmsRequest,
                callback,
                Looper.getMainLooper()
            )

            // Suspends until collection is cancelled or the channel closes, then unregisters so no
            // updates arrive afterwards.
            awaitClose {
                hmsLocationsClient.removeLocationUpdates(callback)
            }

        } else {
            // A 0 ms interval asks for updates as often as the provider delivers them, at the
            // builder's default priority.
            val request = LocationRequest.Builder(0).build()

            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    result.locations.lastOrNull()?.let { loc ->
                        trySend(loc)
                    }
                }
            }

            locationClient.requestLocationUpdates(
                request,
                callback,
                Looper.getMainLooper()
            )

            awaitClose {
                locationClient.removeLocationUpdates(callback)
            }
        }
    }
}
