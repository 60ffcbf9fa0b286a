/*
 * Process-wide cache of drawable bitmaps keyed by resource id. The map is created on the first
 * getIcon and dropped by clearCash, after which the next getIcon starts a fresh map.
 */
package ua.com.welnolor.core.utils.clustering

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import ua.com.welnolor.utils.extensions.getBitmap

object MarkerIconCash {

    private var cash: HashMap<Int, Bitmap>? = null

    fun getIcon(context: Context, @DrawableRes resId: Int): Bitmap {
        if (cash == null) cash = HashMap()
        if (cash?.contains(resId) == true) {
            return cash?.get(resId)!!
        }
        // Only a cache miss loads from the given context. Later calls with the same id return the
        // same Bitmap, whatever context is passed.
        val iconBitmap = getBitmap(context, resId)
        cash?.put(resId, iconBitmap)
        return iconBitmap
    }

    fun clearCash() {
        cash?.clear()
        cash = null
    }
}
