/*
 * Exposes the current location as a Flow whose emitted values may be null.
 */
package com.example.data.facade

import android.location.Location

import kotlinx.coroutines.flow.Flow

interface LocationService {
    fun requestCurrentLocation(): Flow<Location?>
}
