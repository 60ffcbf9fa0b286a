package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.SpotlightStep

// Highlights the element at the given coordinates and shows the first spotlight
// step below it: an arrow, the step's icon and text, and the bottom buttons.
@Composable
fun FirstSpotlight(
    spotlightStep: SpotlightStep.First,
    coordinates: LayoutCoordinates,
    nextClick: () -> Unit,
    notInterestedClick: () -> Unit
) {
    // positionInRoot gives fractional pixels, so each axis is rounded to the nearest whole pixel;
    // for example, 120.6 becomes 121.
    val rootOffset = coordinates.positionInRoot()
    val spotlightOffset = IntOffset(
         rootOffset.x.roundToInt(),
         rootOffset.y.roundToInt()
    )
    // These sizes are whole pixels, so the two-thirds hint offset below uses integer division. A
    // height of 100 gives 100 / 3 * 2 = 66, and at y 200 the hint starts at 266 px before
    // conversion to dp.
    val witdh = coordinates.size.width
    val height = coordinates.size.height

    // Spotlight receives the height before the width.
    Spotlight(
        spotlightOffset,
        height,
        witdh
    )

    // The hint starts two thirds down the highlighted element
    val padding = (spotlightOffset.y + (height / 3) * 2)
        .pixelToDp()

    Box(
        Modifier
            .fillMaxSize()
            .clickable(enabled = false) { }
    ) {
        // Arrow, text column and buttons share this Box, so they overlap rather than stack. Each
        // one is placed by its own padding from this top edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding)
        ) {
            Image(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen._80sdp))
                    .padding(start = dimensionResource(id = R.dimen._75sdp)),
                painter = painterResource(id = R.drawable.ic_my_car_leasing_spotlight_cash_arrow),
                contentDescription = null
            )
            // The column starts 70sdp down, inside the arrow's 80sdp height, so the icon overlaps
            // the arrow's last 10sdp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._70sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(dimensionResource(id = R.dimen._40sdp)),
                    painter = painterResource(id = spotlightStep.icon),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen._14sdp),
                            vertical = dimensionResource(id = R.dimen._8sdp)
                        ),
                    text = stringResource(id = spotlightStep.text),
                    style = TextBody.medium(),
                    color = getColorAttribute(id = R.attr.colorOnSurfaceVariant5),
                    textAlign = TextAlign.Center
                )
            }
            // The first flag is true only when screenCount is exactly 1.
            SpotlightBottomButtons(
                spotlightStep.screenCount == 1,
                spotlightStep.singleScreen,
                nextClick,
                notInterestedClick
            )
        }
    }
}
