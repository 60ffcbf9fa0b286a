/*
 * Wraps the Material switch with app theme colors and a ripple configuration passed through a
 * composition local, and adds two previews. The caller owns the checked state: CustomSwitch only
 * forwards checked and onCheckedChange, so a new value shows only once the caller writes it back.
 * By default, checked and unchecked thumbs and tracks take theme colors with tracks at half alpha,
 * and any caller can pass its own SwitchColors.
 */
package ua.com.welnolor.core.modules.compose.common.views.switcher

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme

/**
 * Passing null for onCheckedChange leaves the Material Switch non-interactive.
 */
@Composable
fun CustomSwitch(
    checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = ColorTokens.Background.Btn.master(),
        checkedTrackColor = ColorTokens.Background.Btn.master(),
        checkedTrackAlpha = 0.5f,
        uncheckedThumbColor = getColorAttribute(R.attr.colorOnBackgroundVariant5),
        uncheckedTrackColor = getColorAttribute(R.attr.colorOnBackgroundVariant5),
        uncheckedTrackAlpha = 0.5f
    )
) {
    // Only the Switch inside this block gets the greenRippleTheme configuration, so content around
    // it keeps its own ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        // Remembering keeps one interaction source across recompositions, so press state is not
        // lost when the switch redraws.
        val interactionSource = remember { MutableInteractionSource() }
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier.padding(0.dp),
            colors = colors,
            interactionSource = interactionSource
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun InteractiveCustomSwitchMaterialPreview() {
    // Starts checked, and because it is remembered, recomposition does not reset it.
    val state = remember {
        mutableStateOf(true)
    }
    CustomSwitch(checked = state.value, onCheckedChange = { state.value = it })
}

@Preview(showBackground = true)
@Composable
private fun CustomSwitchMaterialPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Empty callbacks leave these switches fixed at the state they are given, so tapping
        // changes nothing.
        CustomSwitch(checked = true, onCheckedChange = {})
        CustomSwitch(checked = false, onCheckedChange = {})
    }
}
