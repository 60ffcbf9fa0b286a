/*
 * Stand-in for the flag lookup of Cleveroad's national flags library (com.cleveroad.nationalflags),
 * which no registry here serves; the app carries that library's PhoneMaskUtils.kt but not this
 * function.
 * Finds the flag drawable of a two-letter region code by its resource name, flag_<code in lower
 * case> (e.g. "UA" -> flag_ua), in the app's resources. A code with no such drawable gets the
 * platform's question-mark icon, so a flag is always drawable.
 */
package com.cleveroad.nationalflags

import android.content.Context
import androidx.annotation.DrawableRes
import java.util.Locale

@DrawableRes
fun getCountryFlagResIdByCode(context: Context, regionCode: String?): Int {
    val name = "flag_" + regionCode.orEmpty().trim().lowercase(Locale.ROOT)
    val id = context.resources.getIdentifier(name, "drawable", context.packageName)
    return if (id != 0) id else android.R.drawable.ic_menu_help
}

@DrawableRes
@JvmName("getCountryFlagResIdByCodeOf")
fun Context.getCountryFlagResIdByCode(regionCode: String?): Int = getCountryFlagResIdByCode(this, regionCode)
