/*
 * Tints a drawable with SRC_IN, using BlendModeColorFilter on API 29+ and the PorterDuff setter
 * before that.
 */
package ua.com.welnolor.utils.extensions

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

fun Drawable.setColorFilterSrcIn(color: Int) =
    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
