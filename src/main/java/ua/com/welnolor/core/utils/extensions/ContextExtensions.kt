package ua.com.welnolor.core.utils.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ua.com.welnolor.R
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.ThemeUtil
import kotlin.random.Random

/**
 * Narrower screens than this get the short bottom navigation (fewer tabs).
 */
private const val SMALL_SCREEN_WIDTH_DP = 360

val Context.isSmallScreen: Boolean
    get() = resources.configuration.screenWidthDp < SMALL_SCREEN_WIDTH_DP

@JvmName("isSmallScreenActivity")
fun Activity.isSmallScreen(): Boolean = isSmallScreen

fun Context.convertDpToPixel(dp: Float): Float = ThemeUtil.convertDpToPixel(dp, this)

/**
 * A colour picked at random from R.array.randomColorList.
 */
fun Context.getRandomColor(): Int {
    val colors = resources.getStringArray(R.array.randomColorList)
    return Color.parseColor(colors[Random.nextInt(colors.size)])
}

@JvmName("getRandomColorOf")
fun getRandomColor(context: Context): Int = context.getRandomColor()

/**
 * The string in the language chosen in the app, whatever the system locale.
 */
fun Fragment.setTextWithLocale(@StringRes textRes: Int): String =
    LocaleHelper.onAttach(requireContext()).getString(textRes)
