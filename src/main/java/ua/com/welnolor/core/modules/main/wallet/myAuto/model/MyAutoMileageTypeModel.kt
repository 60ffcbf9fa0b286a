/*
 * Represents one mileage unit option whose checked setter swaps the text color attribute and
 * background drawable between selected and default resources. The getters resolve those resource
 * ids only when a Context is passed.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import ua.com.welnolor.R
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

data class MyAutoMileageTypeModel(
    val type: String,
    val desc: String,


    ) {
    /**
     * Starts unchecked, matching the defaults below; every assignment rewrites both resource ids
     * before storing the flag.
     */
    var checked = false
        set(value) {
            if (value) {
                textColor = R.attr.colorOnSurfaceVariant8
                background = R.drawable.bg_dynamo_button_pressed
            } else {
                textColor = R.attr.colorOnSurfaceVariant2
                background = R.drawable.bg_mileage_button_default
            }
            field = value
        }

    @AttrRes
    private var textColor = R.attr.colorOnSurfaceVariant2

    @DrawableRes
    private var background = R.drawable.bg_mileage_button_default

    /**
     * The stored value is a theme attribute id, so it is turned into a color through the given
     * context.
     */
    fun getTextColor(context: Context) = context.resolveColorFromAttr(textColor)

    fun getBackground(context: Context): Drawable? = ContextCompat.getDrawable(context, background)
}
