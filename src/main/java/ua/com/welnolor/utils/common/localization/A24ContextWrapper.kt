/*
 * Supplies a themed context whose resources come from one lazily built MyRes, made from the
 * wrapped context's assets, display metrics and configuration.
 */
package ua.com.welnolor.utils.common.localization

import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper

import ua.com.welnolor.R

class A24ContextWrapper(private val context: Context?) :
    ContextThemeWrapper(context, R.style.P24LightBaseThem) {

    private var customResources: Resources? = null
    private val baseResources: Resources? get() = context?.resources

    override fun getResources(): Resources {
        // MyRes is built on the first call and cached, so later calls return the same instance; a
        // null context passes nulls for all three arguments.
        if (customResources == null) {
            customResources = MyRes(
                baseResources?.assets,
                baseResources?.displayMetrics,
                baseResources?.configuration
            )
        }
        return customResources!!
    }
}
