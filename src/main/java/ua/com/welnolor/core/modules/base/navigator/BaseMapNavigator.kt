/*
 * Adds a directions entry point, which hands off to goToMap, and one that opens a web address in
 * whatever app handles it.
 */
package ua.com.welnolor.core.modules.base.navigator

import android.content.Intent
import android.net.Uri

import com.example.core.utils.LogUtils
import com.example.domain.replenishment.model.Coordinates

abstract class BaseMapNavigator : BaseNavigator() {

    /**
     * Intent to map app
     */
    fun goToDirections(origin: Coordinates, destination: Coordinates) {
        goToMap(origin, destination)
    }

    fun goToSite(site: String) {
        val activity = activity.get() ?: return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(site))

        // Any failure to start, such as having no handler, is logged and swallowed.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }
}
