/*
 * Opens a directions URI in an external app. It first targets the Google Maps package. If no
 * activity resolves that, it clears the package and retries, so any app that handles ACTION_VIEW
 * for the URI can open it. Nothing happens if the activity reference is gone.
 */
package ua.com.welnolor.core.modules.main.map

import android.app.Activity
import android.content.Intent
import android.net.Uri

class MapNavigatorImpl : MapNavigator() {

    override fun goToDirections(uri: String) {
        activity.get()?.let { activity ->
            val mapIntent: Intent = Uri.parse(uri).let {
                Intent(Intent.ACTION_VIEW, it)
            }
            mapIntent.setPackage("com.google.android.apps.maps")

            // If Google Maps opened the intent, the fallback without a package is skipped.
            direction(mapIntent, activity) || (mapIntent.setPackage(null).let {
                direction(
                    mapIntent,
                    activity
                )
            })
        }

    }

    /**
     * Starts the intent only when an activity resolves it and reports whether it did, which lets
     * the caller chain the fallback with ||. If neither attempt resolves, nothing is opened.
     */
    private fun direction(mapIntent: Intent, act: Activity): Boolean {
        return if (mapIntent.resolveActivity(act.packageManager) != null) {
            act.startActivity(mapIntent)
            true
        } else {
            false
        }
    }
}
