/*
 * Implements (Context) -> ImageView, so it can be passed as a view factory. Each call creates a
 * new ImageView that shows the button's background drawable, center-cropped to fill the view.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import android.content.Context
import android.widget.ImageView
import ua.com.welnolor.core.models.ButtonData

internal class ButtonImageFactory(
    private val button: ButtonData
) : (Context) -> ImageView {
    override fun invoke(context: Context): ImageView {
        return ImageView(context).apply {
            setImageResource(button.background)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
