/*
 * Base for the text styles: each subclass supplies a usual size and a large size. The four weight
 * functions build a TextStyle from a bundled font file, a color that defaults to the theme's
 * colorOnSurface, and a size chosen by getTextSize. In previews the caller's sizeMode picks the
 * size. At runtime the saved FONT_SIZE_MODE preference picks it and sizeMode has no effect.
 */
package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

abstract class TextFontStyle {
    @Composable
    fun regular(sizeMode: String? = null, color: Color = getColorAttribute(R.attr.colorOnSurface)): TextStyle =
        baseTextStyle(FontFamily(Font(R.font.san_francisco_regular)), color, sizeMode)

    @Composable
    fun medium(sizeMode: String? = null, color: Color = getColorAttribute(R.attr.colorOnSurface)): TextStyle =
        baseTextStyle(FontFamily(Font(R.font.san_francisco_medium)), color, sizeMode)

    @Composable
    fun bold(sizeMode: String? = null, color: Color = getColorAttribute(R.attr.colorOnSurface)): TextStyle =
        baseTextStyle(FontFamily(Font(R.font.san_francisco_bold)), color, sizeMode)

    @Composable
    fun semiBold(sizeMode: String? = null, color: Color = getColorAttribute(R.attr.colorOnSurface)): TextStyle =
        baseTextStyle(FontFamily(Font(R.font.san_francisco_semibold)), color, sizeMode)

    @Composable
    fun getTextSize(sizeMode: String? = "USUAL_FONT_SIZE"): Dp {
        // Previews use the passed mode; at runtime the user's saved font size setting decides
        val textSize: Dp = if (LocalInspectionMode.current) {
            // Any value other than "LARGE_FONT_SIZE", null included, gives the usual size.
            when (sizeMode) {
                "LARGE_FONT_SIZE" -> { getLargeSize() }
                else -> { getUsualSize() }
            }
        } else {
            // Only an exact "USUAL_FONT_SIZE" gives the usual size, and a missing key falls back
            // to it; any other stored string gives the large size.
            when (CoreManager.getSharedPreferences().getString("FONT_SIZE_MODE", "USUAL_FONT_SIZE")) {
                "USUAL_FONT_SIZE" -> { getUsualSize() }
                else -> { getLargeSize() }
            }
        }
        return textSize
    }

    @Composable
    protected abstract fun getUsualSize(): Dp

    @Composable
    protected abstract fun getLargeSize(): Dp

    @Composable
    private fun baseTextStyle(fontFamily: FontFamily, color: Color, sizeMode: String?): TextStyle =
        TextStyle(
            color = color,
            fontSize = TextUnit(getTextSize(sizeMode).value, TextUnitType.Sp),
            fontFamily = fontFamily,
            letterSpacing = 0.009375.em
        )
}
