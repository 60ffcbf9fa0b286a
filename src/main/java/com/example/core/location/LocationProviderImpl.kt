/*
 * Keeps the coordinates in memory. Both values are null until setCoords runs.
 */
package com.example.core.location

internal class LocationProviderImpl: LocationProvider {
    private var latitude: Double? = null
    private var longtitude: Double? = null

    override fun getCoords(): Pair<Double?, Double?> = Pair(latitude, longtitude)

    /**
     * Passing null for one value clears it while the other value is set.
     */
    override fun setCoords(lat: Double?, longtitude: Double?) {
        latitude = lat
        this.longtitude = longtitude
    }

}
