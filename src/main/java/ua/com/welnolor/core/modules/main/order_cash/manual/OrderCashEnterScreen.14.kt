package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Date field with a label above it. When isActive is false, the label, box, icon and text are all
 * faded and clickIconDate is never called.
 */
@Composable
fun DateFlowWithStartIcon(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    title: String,
    textContent: String,
    clickIconDate: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Entry label */
        Text(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen._4sdp),
                    bottom = dimensionResource(R.dimen._4sdp)
                ),
            text = title,
            style = TextBody.medium(
                color = if (isActive) getColorAttribute(R.attr.colorOnSurface)
                else getColorAttribute(R.attr.colorOnSurface).copy(alpha = .4f)
            )
        )

        /** View */
        val contentDescription = stringResource(id = R.string.talk_back_cash_order_select_date)
        // The caller's modifier applies to this field box only, not to the label above. Because
        // padding comes before clickable, the 6/8 sdp side insets still show the background but do
        // not take taps or show the ripple. With isActive false, clicks and the ripple are off.
        // The semantics description covers the whole field, so TalkBack reads one label for it.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = modifier
                .height(dimensionResource(R.dimen._36sdp))
                .background(
                    color = if (isActive) getColorAttribute(R.attr.colorOnBackgroundVariant2)
                    else getColorAttribute(R.attr.colorOnBackgroundVariant2).copy(alpha = 0.4f),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .padding(
                    start = dimensionResource(R.dimen._6sdp),
                    end = dimensionResource(R.dimen._8sdp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = true,
                        color = ColorTokens.Background.Fixed.master()
                    ),
                    enabled = isActive,
                    onClick = { clickIconDate() }
                )
                .semantics { this.contentDescription = contentDescription }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The description is null because the box above already gives the field its
                // description. When inactive, the icon fades to 0.3 alpha while the texts use 0.4.
                Image(
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen._8sdp))
                        .size(dimensionResource(R.dimen._26sdp))
                        .alpha(if (isActive) 1f else .3f),
                    painter = painterResource(id = R.drawable.ic_calendar_blue),
                    contentDescription = null,
                    alignment = Alignment.CenterStart
                )

                // Weight 1f gives the text only the width left after the icon, so a long value is
                // cut to one ellipsized line instead of pushing the icon out.
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = textContent,
                    style = TextBody.regular(
                        color = if (isActive) getColorAttribute(R.attr.colorOnSurface)
                        else getColorAttribute(R.attr.colorOnSurface).copy(alpha = 0.4f)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
