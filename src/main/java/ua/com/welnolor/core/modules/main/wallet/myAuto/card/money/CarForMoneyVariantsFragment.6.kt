package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pixelToDp
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.SpotlightStep

// Lays out the second spotlight step: its highlight, icon, text, arrow and bottom buttons.
@Composable
fun SecondSpotlight(
    spotlightStep: SpotlightStep.Second,
    coordinates: LayoutCoordinates,
    nextClick: () -> Unit,
    notInterestedClick: () -> Unit,
) {
    // positionInRoot is in root pixels and is rounded because Spotlight takes an IntOffset.
    val bodyOffsetX = coordinates.positionInRoot().x.roundToInt()
    val bodyOffsetY = coordinates.positionInRoot().y.roundToInt()
    val bodyHeight = coordinates.size.height

    Spotlight(
        IntOffset(x = bodyOffsetX, y = bodyOffsetY),
        bodyHeight,
        coordinates.size.width,
    )

    // Everything above the bottom edge of the highlighted element
    val heightPx = bodyOffsetY + bodyHeight
    // For example, offset 300 px plus height 120 px gives 420 px, which is 210 dp at density 2.
    val heightDp = pixelToDp(heightPx)

    val arrowHeight = dimensionResource(id = R.dimen._88sdp)
    val arrowWidth = dimensionResource(id = R.dimen._57sdp)

    // The full-size layer hosts both the content above the highlight and the bottom buttons.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                enabled = false,
                onClick = {},
            )
    ) {
        // This box spans from the root's top to the highlight's bottom edge. Aligning the column
        // to BottomStart stacks the icon, text and arrow upward from that edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = heightDp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Image(
                    painter = painterResource(id = spotlightStep.icon),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .size(size = dimensionResource(id = R.dimen._40sdp)),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen._8sdp)))

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                    text = stringResource(id = spotlightStep.text),
                    color = getColorAttribute(id = R.attr.colorOnSurfaceVariant5),
                    textAlign = TextAlign.Center,
                    style = TextBody.medium(),
                )

                // The arrow's bottom is lifted by the highlight's height minus half the arrow's
                // width, so it ends just inside the highlight's top edge. The highlight must be at
                // least half the arrow's width tall, because Modifier.padding rejects negative
                // values.
                Box(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen._70sdp),
                            bottom = pixelToDp(bodyHeight) - arrowWidth / 2,
                        )
                ) {
                    // rotate changes only how the image is drawn. Layout still reserves arrowWidth
                    // by arrowHeight unrotated, which the padding above relies on.
                    Image(
                        modifier = Modifier
                            .rotate(degrees = -90f)
                            .height(height = arrowHeight)
                            .width(width = arrowWidth),
                        painter = painterResource(id = R.drawable.ic_my_car_leasing_spotlight_cash_arrow),
                        contentDescription = null,
                    )
                }

            }
        }

        SpotlightBottomButtons(
            this@Box,
            spotlightStep.screenCount == 1,
            spotlightStep.singleScreen,
            nextClick,
            notInterestedClick,
        )
    }
}
