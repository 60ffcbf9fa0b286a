package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Draws a title with a clickable info icon, followed by a clickable content box
// showing the text and a dropdown icon.
@Composable
fun TextFlowWithInfoIcon(
    clickEnabled: Boolean = true,
    contentEnabled: Boolean = true,
    title: String,
    textContent: String,
    isChecked: Boolean,
    maxLines: Int = 1,
    clickIcon: () -> Unit,
    clickInfo: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._2sdp)),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._4sdp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title and icon both carry 4sdp top padding, so centring them vertically
                // keeps them level.
                Text(
                    text = title,
                    modifier = Modifier.padding(end = dimensionResource(id = R.dimen._4sdp))
                        .padding(top = dimensionResource(id = R.dimen._4sdp)),
                    style = TextBody.medium(),
                )
                // clickable comes after size, so the tap area is only the 16sdp icon, not its top
                // padding. The unbounded ripple spreads past that small area. The info icon has no
                // enabled flag, so clickInfo always fires.
                Image(
                    painter = painterResource(id = R.drawable.ic_new_info_gray),
                    contentDescription = null,
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen._4sdp))
                        .size(dimensionResource(id = R.dimen._16sdp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                bounded = false,
                                color = ColorTokens.Background.Fixed.master()
                            ),
                            onClick = {
                                clickInfo.invoke()
                            }
                        ),
                    alignment = Alignment.CenterEnd,
                )
            }
        }
        // clickable sits after background and before padding, so taps and the bounded ripple cover
        // the whole rounded box, padding included. Only this box follows clickEnabled;
        // contentEnabled never blocks clicks, so a dimmed box still calls clickIcon unless
        // clickEnabled is false too.
        Box(
            modifier = Modifier
                .background(
                    color = getColorAttribute(id = R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = true,
                        color = ColorTokens.Background.Fixed.master()
                    ),
                    enabled = clickEnabled,
                    onClick = {
                        clickIcon.invoke()
                    }
                )
                .padding(
                    start = dimensionResource(id = R.dimen._16sdp),
                    top = dimensionResource(id = R.dimen._10sdp),
                    end = dimensionResource(id = R.dimen._8sdp),
                    bottom = dimensionResource(id = R.dimen._10sdp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // When contentEnabled is false, only the text and dropdown icon drop to 30% opacity;
            // the box background stays fully opaque.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (contentEnabled.not()) 0.3f else 1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text only the width left after the 8sdp spacer and 20sdp
                // icon, so long text is cut with an ellipsis after maxLines (one line by default)
                // instead of pushing the icon out.
                Text(
                    text = textContent,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = TextBody.regular(),
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
                Image(
                    painter = painterResource(id = R.drawable.ic_bottom_dropdown),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen._20sdp)),
                    alignment = Alignment.CenterEnd,
                )
            }
        }
    }
}
