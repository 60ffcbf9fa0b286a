package ua.com.welnolor.core.modules.main.map.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.maps.android.compose.rememberCameraPositionState
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.map.mvi.MapState

/**
 * Round icon toggle. It never flips `selected` itself: a tap only passes the new value to
 * onCheckedChange, so the caller must update state to redraw.
 */
@Composable
private fun ButtonPointType(
    selected: Boolean,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    // Remembered so the same source survives recomposition. With indication = null there is no
    // ripple, and only the colours below show the state.
    val interactionSource = remember { MutableInteractionSource() }
    // Role.Checkbox makes accessibility services announce this as a checkable control, since the
    // image has no content description.
    Box(
        modifier = modifier.toggleable(
            value = selected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Checkbox,
            onValueChange = onCheckedChange
        ),
        contentAlignment = Alignment.Center
    ) {
        // When selected, background and border use the same attribute, so the border merges into
        // the fill. Only unselected buttons show a distinct ring.
        val (bg, border) = if (selected) {
            R.attr.color_bg_fixed_master to R.attr.color_bg_fixed_master
        } else {
            R.attr.colorOnBackground to R.attr.colorOnBackgroundVariant7
        }
        // Unselected icons are tinted white in dark theme
        val filter = if (isSystemInDarkTheme() && !selected) {
            ColorFilter.tint(Color.White)
        } else {
            null
        }
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._26sdp))
                .background(
                    getColorAttribute(bg),
                    CircleShape
                )
                .border(
                    width = 1.dp,
                    color = getColorAttribute(border),
                    shape = CircleShape
                ),
            colorFilter = filter
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun MapControlsPreview() {
    MdcTheme {
        MapControls(
            MapState(),
            {},
            rememberCameraPositionState()
        )
    }
}

@Composable
@Preview
private fun SearchPreview() {
    MdcTheme {
        SearchField {}
    }
}

@Composable
@Preview
private fun ButtonPointPreview() {
    MdcTheme {
        ButtonPointType(
            selected = true,
            iconRes = R.drawable.ic_atm_main_active
        ) {

        }
    }
}
