/*
 * Draws a round checkbox whose inner dot scales in when checked and out when unchecked. The caller
 * owns the checked state: the outer box only reports taps through onValueChange and changes only
 * when a new checked value comes back. An inner circle draws the ring, filled with the tr_master
 * token while checked, and holds the animated dot in the ring's colour. Two previews show both
 * fixed states and a toggling one.
 */
package ua.com.welnolor.core.modules.compose.common.views.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
 * Stateless: a tap calls onValueChange with the opposite of checked, so nothing changes on screen
 * unless the caller passes the new value back.
 */
@Composable
fun CircleCheckboxDotChecked(
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Dp,
    enabled: Boolean = true,
    onValueChange: (Boolean) -> Unit,
) {
    // Shared by the ring border and the dot so both always match.
    val color = ColorTokens.Background.Fixed.master()
    // Remembered so one source survives recompositions; with indication set to null below, taps
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Role.Checkbox makes accessibility services announce it as a checkbox, and enabled set to
    // false ignores taps.
    Box(
        modifier = modifier
            .size(size)
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onValueChange
            ),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    color = if (checked) ColorTokens.Background.Fixed.tr_master()
                    else Color.Transparent,
                    shape = CircleShape
                )
                .border(
                    width = dimensionResource(id = R.dimen._2sdp),
                    color = color,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // Keeps the dot composed during the scaleOut exit, so unchecking animates instead of
            // vanishing at once.
            AnimatedVisibility(
                visible = checked,
                enter = scaleIn(),
                exit = scaleOut()
            ) {
                    // Dot diameter is size minus the _10sdp dimension: a 30.dp size with that
                    // dimension at 10.dp gives a 20.dp dot, centred by the parent.
                    Box(
                        modifier = Modifier
                            .background(color, shape = CircleShape)
                            .size(size - dimensionResource(id = R.dimen._10sdp))
                    )
            }
        }
    }
}

@Preview
@Composable
private fun CheckBoxStatePreview() {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    CircleCheckboxDotChecked(
        checked = true, size = dimensionResource(id = R.dimen._24sdp), onValueChange = {})
    Spacer(modifier = Modifier.height(16.dp))
    CircleCheckboxDotChecked(
        checked = false, size = dimensionResource(id = R.dimen._24sdp), onValueChange = {})
  }
}

@Preview
@Composable
private fun CheckBoxPreviewInteractive() {
  // Local state fed back through onValueChange, so clicking this preview toggles it.
  var checkbox by remember { mutableStateOf(true) }
  CircleCheckboxDotChecked(
      checked = checkbox,
      size = dimensionResource(id = R.dimen._24sdp),
      onValueChange = { checkbox = it })
}
