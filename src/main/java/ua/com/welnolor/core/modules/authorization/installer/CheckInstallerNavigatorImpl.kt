package ua.com.welnolor.core.modules.authorization.installer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.example.core.utils.LogUtils

class CheckInstallerNavigatorImpl : CheckInstallerNavigator() {

    /**
     * Opens this app's page in the store, so the user can install it from there. A device without
     * a store app only logs the failure and stays on the screen.
     */
    override fun goToMarket() {
        activity.get()?.let {
            val uri = Uri.parse("market://details?id=" + it.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                it.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.log(e)
            }
        }
    }
}
