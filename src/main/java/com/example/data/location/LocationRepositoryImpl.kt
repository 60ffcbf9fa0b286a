/*
 * Keeps one shared PublishSubject of device locations that callers get from getLocationSubject and
 * should subscribe to before calling getLocation. Each getLocation call first pushes the last
 * known fix, from the HMS or the Google fused client depending on the mobileService string. If a
 * location permission is granted, it then starts periodic Google fused updates that feed the same
 * subject, replacing any earlier registration.
 */
package com.example.data.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import com.example.data.facade.LocationRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.subjects.PublishSubject

class LocationRepositoryImpl(private val context: Context) : LocationRepository {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only locations emitted after it
     * subscribes.
     */
    private val locationSubject: PublishSubject<Location> = PublishSubject.create()

    private val provider: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * The callback currently registered for updates, so a later call can unregister it; null until
     * the first registration.
     */
    private var locationCallback: LocationCallback? = null

    override fun getLocationSubject(): PublishSubject<Location> = locationSubject

    @SuppressLint("MissingPermission")
    override fun getLocation(mobileService: String) {

        // Only the exact value "hms" picks Huawei's client for the last location; any other value
        // uses the Google client.
        if (mobileService == HMS) {
            val hmsClient = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(context)
            hmsClient.lastLocation
                .addOnSuccessListener {
                    // lastLocation can succeed with a null value, so only non-null locations reach
                    // the subject.
                    it?.let {
                        locationSubject.onNext(it)
                    }
                }

        } else {
            try {
                provider.lastLocation.addOnSuccessListener {
                    it?.let {
                        locationSubject.onNext(it)
                    }
                }
            } catch (e: Exception) {
                // The last known location is optional; updates are requested below anyway.
            }
        }

        val mLocationRequest = LocationRequest()
        // Nominally every 20 s, but accepting fixes as often as every 10 s when they are available
        // sooner.
        mLocationRequest.interval = INTERVAL
        mLocationRequest.fastestInterval = FASTEST_INTERVAL
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Either fine or coarse permission is enough to go on; with neither, no updates are
        // requested.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val currentLocation = locationResult.locations.filterNotNull()
                currentLocation.firstOrNull()?.let {
                    locationSubject.onNext(it)
                }
            }
        }
        // Removing the old callback first stops repeated calls from stacking registrations that
        // would each emit into the subject.
        locationCallback?.let { provider.removeLocationUpdates(it) }
        locationCallback = mLocationCallback
        provider.requestLocationUpdates(mLocationRequest, mLocationCallback, null)
    }

    companion object{
        private const val INTERVAL = 20_000L
        private const val FASTEST_INTERVAL = 10_000L
        private const val HMS = "hms"
    }
}
