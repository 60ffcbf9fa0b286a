package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * The tap target is exactly `size`, but the unbounded ripple can spread beyond the icon. With no
 * content description, accessibility services get only the Image role to announce.
 */
@Composable
fun EndIcon(
    @DrawableRes iconId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp
) {
    Image(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = androidx.compose.material3.ripple(bounded = false, color = ColorTokens.Background.Fixed.master),
                enabled = true,
                role = Role.Image,
                onClick = onClick
            )
            .size(size)
    )
}

// ------------------------ composable elements ------------------------

@Suppress("ComplexCondition")
@Composable
internal fun ButtonAddedExternalCar(
    enabled: Boolean,
    isActive: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen._16sdp),
                vertical = dimensionResource(id = R.dimen._16sdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background and border come before `clickable`, and the inner padding comes after it, so
        // the whole bordered box, padding included, is tappable. The outer Column padding lies
        // outside the tap area.
        Box(
            modifier = Modifier
                .background(
                    color = getColorAttribute(R.attr.orderCashStatusLightGrey),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .border(
                    border = BorderStroke(
                        width = dimensionResource(id = R.dimen._1sdp),
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                    ),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .clickable(
                    enabled = enabled,
                    onClick = onClick,
                    indication = androidx.compose.material3.ripple(bounded = true, color = ColorTokens.Background.Fixed.master),
                    interactionSource = remember {
                        // Remembered so the same interaction source survives recomposition and a
                        // running ripple is not dropped.
                        MutableInteractionSource()
                    }
                )
                .padding(
                    start = dimensionResource(id = R.dimen._16sdp),
                    top = dimensionResource(id = R.dimen._10sdp),
                    end = dimensionResource(id = R.dimen._8sdp),
                    bottom = dimensionResource(id = R.dimen._10sdp)
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The alpha applies only to the row's contents; the box background and border stay
            // fully opaque. `isActive` changes only the look. Clicks depend on `enabled` alone, so
            // a dimmed button still calls `onClick` when enabled.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    // Dimmed while the option is inactive
                    .alpha(
                        alpha = if (isActive) {
                            1f
                        } else {
                            0.3f
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // `weight(1f)` gives the text whatever width is left after the 8sdp spacer and the
                // 24sdp icon. A long label wraps to two lines, then ellipsizes, and the icon is
                // never pushed out of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.osago_add_exernal_policy),
                    style = TextBody.regular(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen._8sdp))
                )
                Image(
                    modifier = Modifier.size(dimensionResource(id = R.dimen._24sdp)),
                    painter = painterResource(id = R.drawable.ic_new_add_green),
                    contentDescription = null,
                    alignment = Alignment.CenterEnd
                )
            }
        }
    }
}
