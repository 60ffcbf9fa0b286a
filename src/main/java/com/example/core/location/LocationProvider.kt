/*
 * Stores a latitude and a longitude, each of which may be null.
 */
package com.example.core.location

interface LocationProvider {
    /**
     * @return <latitude, longtitude>
     */
    fun getCoords(): Pair<Double?, Double?>

    /**
     * Each call replaces both values.
     */
    fun setCoords(lat: Double?, longtitude: Double?)
}
