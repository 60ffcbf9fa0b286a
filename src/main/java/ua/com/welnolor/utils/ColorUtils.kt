/*
 * Maps card types and hex strings to color resources or color ints, validating strings with
 * colorValid before Color.parseColor, and picks a back-button drawable for a main color resource.
 */
package ua.com.welnolor.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ua.com.welnolor.R

/**
 * Only "red_card_legal" gives baseRed; null and every other value give business.
 */
fun getColorFromMsb(cardTypeMsb: String?): Int {
    var color: Int = R.color.business
    when(cardTypeMsb) {
        "red_card_legal" -> {
            color = R.color.baseRed
        }
    }
    return color
}

/**
 * The callback runs only for a valid string; the result is returned either way.
 */
fun String.matchColor(ifTrue: ((String) -> Unit)? = null): Boolean {
    val isValid = colorValid(this)
    if (isValid && ifTrue != null) {
        ifTrue(this)
    }
    return isValid
}

/**
 * Null is checked as "", so parseColor is reached only for a valid non-null string.
 */
fun String?.matchColorValue(ifTrue: ((Int) -> Unit)): Unit {
    val isValid = colorValid(this ?: "")
    if (isValid) {
        ifTrue(Color.parseColor(this))
    }
}

fun String.colorStringToColorInt(): Int? {
    val isColorValid = colorValid(this)
    return if (isColorValid) Color.parseColor(this) else null
}

/**
 * The receiver is a color resource id, not a color int; the tint is applied to the drawable in
 * place.
 */
fun Int.setCursorColor(context: Context, cursor: Drawable? = null) {
    val mCursor = cursor ?: ContextCompat.getDrawable(context, R.drawable.custom_cursor)
    val cl: ColorStateList? = AppCompatResources.getColorStateList(context, this)
    mCursor?.let {
        DrawableCompat.setTintList(it, cl)
    }
}

/**
 * Whole-string match of "#RRGGBB" or "#AARRGGBB"; "#FFF" or "FF0000" without "#" fail.
 */
fun colorValid(color: String?) = "#([a-fA-F\\d]{2})?[a-fA-F\\d]{6}".toRegex().matches(color ?: "")

/**
 * Covers the two resources getColorFromMsb can return; any other color id gets the green stroke.
 */
fun getBgBackButton(mainColor: Int) = when(mainColor){
    R.color.baseRed -> R.drawable.cm_pin_main_menu_red
    R.color.business -> R.drawable.cm_pin_main_menu_stroke_blue
    else -> R.drawable.cm_pin_main_menu_stroke_green
}
