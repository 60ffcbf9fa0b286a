package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import android.widget.ImageView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.loadImage

// Dims the whole screen except a rounded cut-out around the given area.
@Composable
fun Spotlight(
    gutterPosition: IntOffset,
    gutterHeight: Int,
    gutterWidth: Int,
    padding: Dp = dimensionResource(id = R.dimen._15sdp),
    roundCornerRadius: Dp = dimensionResource(id = R.dimen._32sdp),
) {
    // The area grows by padding on every side: a gutter at (100, 200), 300 wide and 50 high, with
    // padding 15 gives a cut-out from (85, 185) to (415, 265).
    val cutRect = Rect(
        left = gutterPosition.x.toFloat() - padding.value,
        top = gutterPosition.y.toFloat() - padding.value,
        right = gutterPosition.x.toFloat() + gutterWidth.toFloat() + padding.value,
        bottom = gutterPosition.y.toFloat() + gutterHeight.toFloat() + padding.value
    )
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
        val path = Path().apply {
            // The corner radius is the base radius plus padding so the corners stay concentric
            // with the padded edge, for example 32 + 15 = 47.
            addRoundRect(
                RoundRect(
                    rect = cutRect,
                    cornerRadius = CornerRadius(
                        x = roundCornerRadius.value + padding.value,
                        y = roundCornerRadius.value + padding.value
                    )
                )
            )
        }

        clipPath(path, clipOp = ClipOp.Difference) {
            // With ClipOp.Difference the fill covers everything outside the path, so only the
            // cut-out stays undimmed.
            drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.78f)))
        }
    })
}

@Composable
fun CarForMoneyVariantsScreenToolbarContent(car: MyCarModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The placeholder and the loaded image share one modifier so both take the same size,
        // circle and position.
        val logoModifier = Modifier
            .padding(top = dimensionResource(R.dimen._26sdp))
            .size(dimensionResource(R.dimen._40sdp))
            .background(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant5),
                shape = CircleShape
            )
            .align(Alignment.CenterHorizontally)

        // In preview the logo is not loaded; an empty box keeps the layout unchanged.
        if (LocalInspectionMode.current) {
            Box(modifier = logoModifier)
        } else {
            // update runs again on recomposition, so the logo follows the current car.
            AndroidView(
                modifier = logoModifier,
                factory = { ImageView(it) },
                update = { it.loadImage(car.logo, R.drawable.icon_car_purple) }
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))
        // If brand or model is empty, a leading or trailing space is left.
        Text(
            text = "${car.brand} ${car.model}",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
            textAlign = TextAlign.Center,
            style = TextSubtitle.medium()
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
    }
}

@Composable
private fun DetailsListItem(title: String, value: String) {
    // The vertical padding sits outside the background, which leaves a gap between stacked items.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen._1sdp))
            .background(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant5),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    bottomStart = dimensionResource(R.dimen._8sdp),
                    topEnd = 0.dp,
                    bottomEnd = dimensionResource(R.dimen._8sdp)
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width left by the dot, which keeps the dot at the end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    vertical = dimensionResource(R.dimen._10sdp),
                    horizontal = dimensionResource(R.dimen._14sdp)
                ),
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimary,
                style = TextBody.medium()
            )
            // A blank value drops both the spacer and the second line, so the item shows the title
            // only.
            value.takeIf { it.isNotBlank() }?.let {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._6sdp)))
                Text(
                    text = it,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = TextBody.medium()
                )
            }

        }

        Box(
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen._14sdp))
                .size(dimensionResource(R.dimen._6sdp))
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = CircleShape
                )
        )

    }
}
