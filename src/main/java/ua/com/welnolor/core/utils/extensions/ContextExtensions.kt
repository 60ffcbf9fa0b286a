package ua.com.welnolor.core.utils.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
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

/** Package of the Google Wallet app that holds the cards added to Google Pay. */
private const val GOOGLE_WALLET_PACKAGE = "com.google.android.apps.walletnfcrel"

/**
 * Opens the Google Wallet app; when it is not installed, opens its Play Store page instead.
 */
fun Fragment.openGPay() {
    val context = context ?: return
    val intent = context.packageManager.getLaunchIntentForPackage(GOOGLE_WALLET_PACKAGE)
        ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_WALLET_PACKAGE"))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_WALLET_PACKAGE"))
        )
    }
}
