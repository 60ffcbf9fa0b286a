/*
 * Draw-behind block that paints a filled circle in the given color; with drawCircle's defaults,
 * the circle is centered in the drawing area and its radius is half the shorter side.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class OpenFopRedClientErrorDescriptionCircleBackground(private val bgGeneralBased: Color) :
    (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        with(drawBehind) {
            drawCircle(color = bgGeneralBased)
        }
    }
}
