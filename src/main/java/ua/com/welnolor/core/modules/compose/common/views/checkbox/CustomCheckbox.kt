/*
 * Draws a square checkbox in Compose: an outer box sets the size and handles toggling, and an
 * inner box paints a rounded border and, when checked, a fill in the same focus color. The
 * checkbox keeps no state of its own, so callers pass checked and update it from onValueChange.
 * One preview shows fixed checked and unchecked looks, and the other wires the value to remembered
 * state.
 */
package ua.com.welnolor.core.modules.compose.common.views.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

/**
 * Clicking calls onValueChange with the opposite of checked. Nothing changes on screen until the
 * caller passes the new value back in. borderWidth defaults to a dimension resource, so the
 * default is read during composition.
 */
@Suppress("FunctionName")
@Composable
fun CustomCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Dp,
    enabled: Boolean = true,
    borderWidth: Dp = dimensionResource(R.dimen._2sdp),
    onValueChange: (Boolean) -> Unit,
) {
    // One color serves both the border and the checked fill, so a checked box shows as a solid
    // block of it.
    val color = ColorTokens.Border.focus()
    // Remembered so the same interaction source survives recompositions. Because indication is
    // null below, presses show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // toggleable sits on the outer box, so the whole given size is the touch target. Role.Checkbox
    // lets accessibility services announce it as a checkbox. Setting enabled to false stops
    // toggling but does not change the colors.
    Box(
        modifier = modifier
            .size(size)
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onValueChange,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The background is drawn before the border, so the border paints over the fill's edge.
        // Both use the same corner radius so their outlines line up.
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    color = if (checked) color else Color.Transparent,
                    shape = RoundedCornerShape(dimensionResource(R.dimen._5sdp))
                )
                .border(
                    width = borderWidth,
                    color = color,
                    shape = RoundedCornerShape(dimensionResource(R.dimen._5sdp))
                ),
            contentAlignment = Alignment.Center,
        ) {
            AnimatedVisibility(
                visible = checked,
                enter = expandHorizontally(
                    animationSpec = tween(500),
                    expandFrom = Alignment.Start
                ),
                exit = fadeOut()
            ) {
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
@Suppress("UnusedPrivateMember")
private fun CheckBoxStatePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomCheckbox(
            checked = true,
            size = dimensionResource(R.dimen._24sdp),
            onValueChange = {},
        )

        Spacer(modifier = Modifier.height(16.dp))

        CustomCheckbox(
            checked = false,
            size = dimensionResource(R.dimen._24sdp),
            onValueChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
@Suppress("UnusedPrivateMember")
private fun CheckBoxPreviewInteractive() {
    // Holds the checked value so the preview can be toggled in interactive mode. It starts
    // checked.
    val checkbox = remember { mutableStateOf(true) }

    CustomCheckbox(
        checked = checkbox.value,
        size = dimensionResource(R.dimen._24sdp),
        onValueChange = { checkbox.value = it },
    )
}
