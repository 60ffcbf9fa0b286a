/*
 * Shared helpers for the loyalty holders: one picks the Ukrainian or English text by the app
 * language, and one builds the rounded left-to-right gradient used as button backgrounds.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramText
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.LocaleHelper

/**
 * Any language other than Ukrainian yields the en text, and a null text gives null.
 */
internal fun getTextByLocale(context: Context, loyaltyProgramText: LoyaltyProgramText?): String? {
    return if (LocaleHelper.getLanguage(context) == Locales.UKRAINIAN.raw) {
        loyaltyProgramText?.uk
    } else {
        loyaltyProgramText?.en
    }
}

fun createGradientDrawable(
    startColor: Int,
    endColor: Int,
    cornerRad: Float,
): Drawable {
    val gradient = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
            startColor,
            endColor,
        )
    )
    // The eight values are x and y radii for each of the four corners, so all corners are rounded
    // equally.
    gradient.cornerRadii = floatArrayOf(
        cornerRad, cornerRad, cornerRad, cornerRad,
        cornerRad, cornerRad, cornerRad, cornerRad
    )
    return gradient
}
