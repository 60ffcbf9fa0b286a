/*
 * Separates a getLocation trigger taking a mobileService string from an Observable that delivers
 * Location values.
 */
package com.example.data.facade

import android.location.Location

import io.reactivex.Observable

interface LocationRepository {

    fun getLocation(mobileService: String)

    fun getLocationSubject(): Observable<Location>

}
