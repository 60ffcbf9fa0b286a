/*
 * Resources subclass whose getText and getString both fetch the base text for an id, then return
 * whatever localizedString gives for that id, that text and this instance.
 */
package ua.com.welnolor.utils.common.localization

import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

import ua.com.welnolor.core.utils.localizer.localizedString

class MyRes(assets: AssetManager?, metrics: DisplayMetrics?, config: Configuration?) :
    Resources(assets, metrics, config) {

    override fun getText(id: Int): CharSequence {
        return localizedString(id, super.getText(id).toString(), this)
    }

    override fun getString(id: Int): String {
        return localizedString(id, super.getText(id).toString(), this)
    }

}
