/*
 * Helpers that insert text into a string and scale a colour's alpha.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.adapter

import android.graphics.Color

/**
 * index must lie in 0..length, or StringBuilder.insert throws.
 */
fun String.addStringAtIndex(char: String, index: Int): String {
    return StringBuilder(this).apply { insert(index, char) }.toString()
}

/**
 * For example, alpha 255 with ratio 0.5 rounds to 128, and RGB is unchanged.
 */
internal fun getColorWithAlpha(color: Int, ratio: Float): Int {
    val alpha = Math.round(Color.alpha(color) * ratio)
    val r: Int = Color.red(color)
    val g: Int = Color.green(color)
    val b: Int = Color.blue(color)
    return Color.argb(alpha, r, g, b)
}
