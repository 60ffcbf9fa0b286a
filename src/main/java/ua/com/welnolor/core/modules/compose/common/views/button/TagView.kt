package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import ua.com.welnolor.R

/**
 * Small rounded label (the "new" tag of a button). Text and background colours are drawn with
 * their own alpha; [clouded] adds a soft shadow under the label.
 */
@Composable
fun TagView(
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    textColorAlpha: Float,
    backgroundColor: Color,
    backgroundColorAlpha: Float,
    clouded: Boolean,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen._4sdp))
    Text(
        text = text,
        style = textStyle,
        color = textColor.copy(alpha = textColorAlpha),
        modifier = modifier
            .then(if (clouded) Modifier.shadow(dimensionResource(id = R.dimen._2sdp), shape) else Modifier)
            .background(backgroundColor.copy(alpha = backgroundColorAlpha), shape)
            .padding(
                horizontal = dimensionResource(id = R.dimen._4sdp),
                vertical = dimensionResource(id = R.dimen._1sdp)
            ),
    )
}
