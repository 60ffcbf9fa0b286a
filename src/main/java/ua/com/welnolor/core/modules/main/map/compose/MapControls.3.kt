package ua.com.welnolor.core.modules.main.map.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

// Draws the close or search icon at the top end of a map control, with its click handling.
@Composable
private fun SearchCloseIcon(
    boxScope: BoxScope,
    @DrawableRes icon: Int,
    height: Dp,
    onClick: () -> Unit,
) {
    // Only the search circle gets the larger 30sdp size; every other icon, including close, gets
    // 19sdp.
    val size = dimensionResource(
        id = if (icon == R.drawable.ic_map_search_circle) {
            R.dimen._30sdp
        } else {
            R.dimen._19sdp
        }
    )

    val endPadding = dimensionResource(
        if (icon == R.drawable.ic_map_search_circle) {
            R.dimen._16sdp
        } else {
            R.dimen._18sdp
        }
    )

    // Only the close icon is tinted; all others keep their drawable's own colors.
    val colorFilter: ColorFilter? = if (icon == R.drawable.ic_close_neotoast) {
        ColorFilter.tint(color = colorResource(id = R.color.color_black_white))
    } else {
        null
    }

    Row(
        modifier = with(boxScope) {
            // align(TopEnd) exists only on BoxScope, so the modifier is built inside the caller's
            // scope. Height is set before the top padding, so the 35sdp inset comes out of that
            // height and does not add to it.
            Modifier
                .height(height = height)
                .align(Alignment.TopEnd)
        }
            .padding(
                top = dimensionResource(id = R.dimen._35sdp)
            )
            .zIndex(zIndex = 3f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Clickable comes before the end padding and size, so the padding is part of the touch
        // target.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        color = ColorTokens.Background.Fixed.master,
                    ),
                    role = Role.Image,
                    onClick = onClick
                )
                .padding(end = endPadding)
                .size(size),
            colorFilter = colorFilter,
        )
    }
}
