/*
 * Opens route directions by building a maps directions URL from the two coordinates and launching
 * a view intent from the navigator's activity, trying the Google Maps app first.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.cash

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng

class RefillInCashNavigatorImpl : RefillInCashNavigator() {

    override fun goToDirections(origin: LatLng, destination: Coordinates) {
        // Coordinates use Kotlin's default Double formatting, e.g. origin 50.45, 30.52 becomes
        // origin=50.45,30.52 in the query.
        val uri = "https://www.google.com/maps/dir/?api=1&" +
                "origin=${origin.latitude},${origin.longitude}&" +
                "destination=${destination.latitude},${destination.longitude}"
        // If activity.get() returns null, no intent is built or started.
        activity.get()?.apply {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage("com.google.android.apps.maps")
            // Fall back to any app that can open the link when Google Maps is unavailable
            if (!intent.direction(this)) {
                intent.setPackage(null)
                intent.direction(this)
            }
        }
    }

    /**
     * Starts the intent only when some activity resolves it and reports whether it started; if
     * neither attempt resolves, the call does nothing.
     */
    private fun Intent.direction(act: Activity): Boolean {
        return if (resolveActivity(act.packageManager) != null) {
            act.startActivity(this)
            true
        } else false
    }
}
