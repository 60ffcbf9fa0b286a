/*
 * Draws a round checkbox whose checked state is owned by the caller, so nothing changes until the
 * caller passes the new value back. Taps reach the outer box, which reports the flipped value
 * through onValueChange and exposes checkbox semantics. An inner circle shows a border and fills
 * only while checked. The check mark slides and expands in on check and fades out on uncheck.
 * Previews show both fixed states and a version that keeps its own state.
 */
package ua.com.welnolor.core.modules.compose.common.views.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

@Composable
fun CircleCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Dp,
    enabled: Boolean = true,
    onValueChange: (Boolean) -> Unit,
    colorFilter: ColorFilter? = null,
    borderColor: Color = ColorTokens.Border.focus(),
    backgroundColor: Color = ColorTokens.Background.Fixed.tr_master()
) {
    // Density turns the dp slide offset into the pixel offset that the enter animation needs.
    val density = LocalDensity.current
    // The interaction source is remembered so it stays the same across recompositions, and
    // indication is null so no ripple is drawn.
    val source = remember { MutableInteractionSource() }

    // A tap calls onValueChange with the opposite of checked, and the box does not update itself,
    // so a caller that ignores the callback keeps the checkbox frozen.
    Box(
        modifier
            .size(size)
            .toggleable(
                value = checked,
                interactionSource = source,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onValueChange
            ),
        contentAlignment = Alignment.Center
    ) {
        // When unchecked the fill is transparent, so only the 2sdp border shows.
        Box(
            modifier = Modifier
                .size(size)
                .background(color = if (checked) backgroundColor else Color.Transparent, shape = CircleShape)
                .border(
                    width = dimensionResource(id = R.dimen._2sdp),
                    color = borderColor,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The check mark starts half the checkbox size to the left
            val initialOffsetX: (Int) -> Int = remember(density, size) {
                { _ -> with(density) { (size.value * -0.5).dp.roundToPx() } }
            }
            // The offset lambda ignores its width argument. For a size of 24dp at density 2, it
            // starts the mark at -12dp, which is -24px, while the mark also widens from its left
            // edge, both over 500 ms.
            val enterState = slideInHorizontally(animationSpec = tween(500), initialOffsetX = initialOffsetX) +
                    expandHorizontally(animationSpec = tween(500), expandFrom = Alignment.Start)
            // Unchecking only fades the mark out, with default timing and no slide.
            val exitState = fadeOut()
            AnimatedVisibility(
                visible = checked,
                enter = enterState,
                exit = exitState
            ) {
                // There is no content description because the toggleable parent already reports
                // the checked state.
                Image(
                    painter = painterResource(id = R.drawable.ic_checked_ckeckbox),
                    contentDescription = null,
                    colorFilter = colorFilter
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CheckBoxStatePreview() {
    Column {
        // Static previews do not react to taps because their callbacks are empty.
        CircleCheckbox(checked = true, size = dimensionResource(id = R.dimen._24sdp), onValueChange = {})
        Spacer(modifier = Modifier.height(16.dp))
        CircleCheckbox(checked = false, size = dimensionResource(id = R.dimen._24sdp), onValueChange = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun CheckBoxPreviewInteractive() {
    // The local state feeds back through onValueChange so that tapping this preview plays the
    // animations.
    var checked by remember { mutableStateOf(true) }
    CircleCheckbox(checked = checked, size = dimensionResource(id = R.dimen._24sdp), onValueChange = { checked = it })
}
