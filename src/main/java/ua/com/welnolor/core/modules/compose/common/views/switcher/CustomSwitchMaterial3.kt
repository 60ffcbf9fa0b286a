/*
 * Provides three switch controls for Compose, plus previews of them. CustomSwitchMaterial3
 * restyles the Material3 Switch. SwitchViewCompat hosts a platform SwitchCompat inside AndroidView
 * and keeps its checked state and listener in step with each composition. CustomSwitchIosVersion
 * draws its own pill track with an animated thumb. The two Compose switches only report the
 * requested value through their callback, so callers must store it and pass it back as checked,
 * while the hosted view toggles itself and then reports.
 */
package ua.com.welnolor.core.modules.compose.common.views.switcher

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.animateDp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.setSwitchColor

@Composable
fun CustomSwitchMaterial3(
    checked: Boolean,
    checkedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The green ripple is supplied as a composition local, so it reaches the Switch's press
    // feedback without a Switch parameter.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        // Only the listed colors are overridden and the rest come from SwitchDefaults; the
        // unchecked track uses the theme attribute at half opacity and a transparent border, so
        // the unchecked state shows no outline.
        Switch(
            checked = checked,
            onCheckedChange = checkedChange,
            modifier = modifier.padding(0.dp),
            thumbContent = null,
            colors = SwitchDefaults.colors(
                checkedTrackColor = ColorTokens.Background.Fixed.master(),
                uncheckedTrackColor = getColorAttribute(R.attr.colorOnBackgroundVariant5).copy(
                    alpha = .5f
                ),
                uncheckedThumbColor = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                uncheckedBorderColor = Color.Transparent,
            ),
            interactionSource = remember { MutableInteractionSource() },
        )
    }
}

@Composable
fun SwitchViewCompat(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isCheckable: () -> Boolean = {false},
) {
    // Reset to null every time this body runs; initListener fills it, from factory on the first
    // composition and from update afterwards.
    var listener: CompoundButton.OnCheckedChangeListener? = null

    // Rebuilding captures the current onCheckedChange and isCheckable, and the lambda reads the
    // listener variable so the revert branch can reattach this same object.
    fun initListener() {
        // While isCheckable() returns true, unchecking is reverted without notifying onCheckedChange
        listener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            if (!isChecked && isCheckable()) {
                // Detached so that forcing isChecked back to true does not re-enter this listener.
                button.setOnCheckedChangeListener(null)
                button.isChecked = true
                // Skips the thumb animation, so the switch snaps back instead of sliding off and
                // on.
                button.jumpDrawablesToCurrentState()
                button.setOnCheckedChangeListener(listener)
            } else {
                // Every other change, including any checking, goes to the caller.
                onCheckedChange(isChecked)
            }
        }
    }

    // factory builds the view once; update runs after it and again on later recompositions.
    AndroidView(
        factory = { context ->
            SwitchCompat(context).apply {
                // Colors are applied only at creation, so update never reapplies them.
                setSwitchColor(context)
                initListener()
                setOnCheckedChangeListener(listener)
            }
        },
        modifier = Modifier
            .padding(vertical = 8.dp)
            .size(width = 48.dp, height = 24.dp),
        update = { switchCompat ->
            switchCompat.enableIfOrDisable { enabled }
            if (switchCompat.isChecked != checked) {
                // Detached before the programmatic change so syncing to checked does not echo the
                // caller's own value back through onCheckedChange; the listener is reattached
                // below.
                switchCompat.setOnCheckedChangeListener(null)
                switchCompat.isChecked = checked
            }
            // A recomposition leaves listener null, so it is rebuilt with this composition's
            // onCheckedChange and isCheckable and reattached, also when checked is unchanged.
            if (listener == null) {
                initListener()
            }
            switchCompat.setOnCheckedChangeListener(listener)
        }
    )
}

@Composable
fun CustomSwitchIosVersion(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    thumbSize: Dp = 32.dp,
    width: Dp = 54.dp,
    height: Dp = 32.dp,
    checkedColor: Color = ColorTokens.Background.Fixed.master(),
    uncheckedColor: Color = Color.Gray,
    thumbColor: Color = Color.White,
    thumbPadding: Dp = 4.dp
) {
    val transition = updateTransition(
        targetState = checked,
        label = "switchTransition")

    // The thumb travels from the start edge to width - thumbSize; with the defaults that is 54dp -
    // 32dp = 22dp, so its end meets the track end.
    val circleOffset by transition.animateDp(
        label = "circleOffset"
    ) { isChecked ->
        if (isChecked) width - thumbSize else 0.dp
    }

    // Shares the transition with the offset, so the color and the thumb move together on each
    // toggle.
    val switchColor by transition.animateColor(
        label = "switchColor"
    ) { isChecked ->
        if (isChecked) checkedColor else uncheckedColor
    }

    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        // RoundedCornerShape(50) means 50 percent corners, giving a pill track; a click only
        // requests !checked, and nothing moves until the caller passes the new value.
        Box(
            modifier = modifier
                .width(width)
                .height(height)
                .clip(RoundedCornerShape(50))
                .background(switchColor)
                .clickable { onCheckedChange(!checked) },
            contentAlignment = Alignment.CenterStart
        ) {
            // The 1dp padding insets the visible circle inside thumbSize, thumbPadding serves as
            // the shadow elevation, and CenterStart centers the thumb vertically when height
            // exceeds thumbSize.
            Box(
                modifier = Modifier
                    .size(thumbSize)
                    .offset(x = circleOffset, y = 0.dp)
                    .padding(1.dp)
                    .shadow(thumbPadding, CircleShape, clip = false)
                    .clip(CircleShape)
                    .background(thumbColor)
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun SwitchViewCompatPreview() {
    // checked is never reassigned, so the preview always passes true.
    var checked by remember { mutableStateOf(true) }
    SwitchViewCompat(
        checked = checked,
        enabled = true,
        onCheckedChange = {
        }
    )
}

@Composable
@PreviewLightDark
private fun SwitchIosPreview() {
    var checked by remember { mutableStateOf(true) }
    // With these sizes the checked thumb offset is 60dp - 34dp = 26dp.
    CustomSwitchIosVersion(
        modifier = Modifier,
        checked = checked,
        onCheckedChange = {
            checked = it
        },
        thumbSize = 34.dp,
        width = 60.dp,
        height = 34.dp,
        uncheckedColor = Color.LightGray,
        thumbColor = Color.White,
        thumbPadding = 6.dp,
    )
}

@Composable
@PreviewLightDark
private fun InteractiveCustomSwitchMaterial3Preview() {
    // Writing the value back lets the interactive preview toggle.
    var checked by remember { mutableStateOf(true) }
    CustomSwitchMaterial3(
        checked = checked,
        checkedChange = {
            checked = it
        }
    )
}

@Composable
@PreviewLightDark
private fun CustomSwitchMaterial3Preview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows both states stacked, with no-op callbacks, so they stay fixed.
        CustomSwitchMaterial3(checked = true, {})
        CustomSwitchMaterial3(checked = false, {})
    }
}
