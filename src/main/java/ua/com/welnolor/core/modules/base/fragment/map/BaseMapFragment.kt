package ua.com.welnolor.core.modules.base.fragment.map

import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng

/**
 * Keeps latitude and longitude unchanged, going from the Maps SDK type to domain Coordinates.
 */
fun LatLng.toCoordinates() = Coordinates(latitude, longitude)
