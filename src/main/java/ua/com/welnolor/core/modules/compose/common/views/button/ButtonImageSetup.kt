/*
 * Applies the button's background drawable and center-crop scaling to an ImageView that already
 * exists. It repeats the setup ButtonImageFactory does when it creates a view.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import android.widget.ImageView
import ua.com.welnolor.core.models.ButtonData

internal class ButtonImageSetup(
    private val button: ButtonData
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.setImageResource(button.background)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
