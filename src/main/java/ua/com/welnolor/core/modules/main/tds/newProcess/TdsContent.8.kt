package ua.com.welnolor.core.modules.main.tds.newProcess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.example.domain.signing_screen.TdsButtonModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.switcher.CustomSwitch
import ua.com.welnolor.core.modules.compose.getColorAttribute
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi

// Composables that draw the lock switch, the green and transparent action buttons,
// and a preview screen.

// Content of the card lock toggle: while loading, a progress indicator takes the
// last measured size of the switch so the layout does not jump.
@Composable
private fun LockCardSwitchContent(
    isLoading: Boolean,
    switchSize: MutableState<IntSize>,
    checkedState: MutableState<Boolean>,
    onEvent: (TdsEvent) -> Unit,
) {
    // Both branches use the size last written by onPositioned. Until the switch has been laid out
    // once, this is whatever size the caller seeded.
    val width = pxToDp(switchSize.value.width)
    val height = pxToDp(switchSize.value.height)
    if (isLoading) {
        BaseProgressIndicator(Modifier.size(width, height))
    } else {
        // Remembered so the lambda keeps one identity across recompositions. It records the
        // switch's last laid-out size, which the loading branch reuses.
        val onPositioned: (LayoutCoordinates) -> Unit = remember {
            { coordinates -> switchSize.value = coordinates.size }
        }
        val modifier = Modifier.onGloballyPositioned(onPositioned)
        val checked = checkedState.value
        val colors = SwitchDefaults.colors(
            checkedThumbColor = getColorAttribute(R.attr.colorOnBackgroundVariant9),
            checkedTrackColor = getColorAttribute(R.attr.colorOnBackgroundVariant9),
            checkedTrackAlpha = 0.5f,
            uncheckedThumbColor = getColorAttribute(R.attr.colorOnBackgroundVariant5),
            uncheckedTrackColor = getColorAttribute(R.attr.colorOnBackgroundVariant5),
            uncheckedTrackAlpha = 0.5f,
        )
        // The value passed by the switch is ignored: the state is flipped here and the event
        // carries the new value.
        val onCheckedChange: (Boolean) -> Unit = remember(onEvent) {
            { _ ->
                checkedState.value = !checkedState.value
                onEvent(TdsEvent.ChangeStateChecked(checkedState.value))
            }
        }
        CustomSwitch(checked, onCheckedChange, modifier, colors)
    }
}

@Composable
private fun Success(
    model: TdsButtonModel,
    onEvent: (TdsEvent) -> Unit,
) = with(ButtonViewConfigurator.GREEN_BUTTON) {
    // Text and enabled flag are written on every recomposition before BaseButton reads the
    // configurator.
    buttonTextString.value = model.text
    isEnabled.value = model.isEnabled
    // Keyed on model and onEvent so a click always reports the current model.
    val onClick = remember(model, onEvent) { { onEvent(TdsEvent.ButtonClick(model)) } }
    BaseButton(
        model = this@with,
        onclick = onClick,
    )
}

@Composable
private fun Reject(
    model: TdsButtonModel,
    onEvent: (TdsEvent) -> Unit,
) = with(ButtonViewConfigurator.TRANSPARENT_BUTTON) {
    // Same as Success, but drawn with the transparent style.
    buttonTextString.value = model.text
    isEnabled.value = model.isEnabled
    val onClick = remember(model, onEvent) { { onEvent(TdsEvent.ButtonClick(model)) } }
    BaseButton(
        model = this@with,
        onclick = onClick,
    )
}

@DevicePreviewPixelWithUi
@Composable
private fun TimerPreview() {
    val mockData = getMockTdsDataModelCase7()
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null context or button list draws nothing in that section.
        mockData.context?.forEach { contextModel ->
            ResolveContextItemToComposable(
                null,
                contextModel,
                true,
                false,
                null,
                remember { { } },
            )
        }
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            mockData.buttons?.forEach { buttonModel ->
                ResolveButtonsToComposable(
                    buttonModel,
                    remember { { } },
                )
            }
        }
    }
}
