/*
 * Carries a camera target: where to move, whether to animate and at what zoom.
 */
package ua.com.welnolor.core.modules.main.map.model

import com.google.android.gms.maps.model.LatLng

class LocationData(val location: LatLng, val animated: Boolean, val zoom: Float)
