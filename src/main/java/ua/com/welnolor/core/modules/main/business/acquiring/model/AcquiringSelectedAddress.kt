/*
 * Parcelable so a chosen address, its coordinates and a current position can be passed together.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcquiringSelectedAddress(val address: String, val addressLatLog: LatLng, val currentLatLng: LatLng) : Parcelable {

    companion object {

        /**
         * A getter, so every read builds a fresh instance with both points at 0.0, 0.0.
         */
        val empty: AcquiringSelectedAddress
            get() = AcquiringSelectedAddress("", LatLng(0.0, 0.0), LatLng(0.0, 0.0))
    }
}
