/*
 * Draws a themed Compose button whose colors, label and loading spinner come from the observable
 * fields of a ButtonViewTransferObject, plus previews that show each preset from
 * ButtonViewConfigurator in normal, loading and disabled form. BaseButton reads isLoading,
 * isEnabled and the text fields through .value during composition, so when they change elsewhere
 * the button redraws without new arguments. Press state flows from the Material3 Button into a
 * remembered interaction source, and the color choices read it from there. The previews render
 * every preset under both the light and the dark preview annotations.
 */
package ua.com.welnolor.designsystem.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

/**
 * Renders one button from buttonData. A caller's modifier replaces the default full-width,
 * wrap-height one entirely, so a custom modifier without fillMaxWidth gives a button that only
 * wraps its content. onClick is passed through unchanged, and only isEnabled blocks it, not
 * isLoading.
 */
@Composable
fun BaseButton(
    buttonData: ButtonViewTransferObject = ButtonViewTransferObject(),
    modifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    onClick: () -> Unit = { },
) {

    // Gives the spinner a fixed 68 by 27 sdp box. Scale 1.6 only enlarges the drawing, so layout
    // still reserves the unscaled box while the spinner is drawn past it: 68 becomes 108.8, about
    // 20.4 sdp beyond each side.
    val smallProgressIndicatorModifier = Modifier
        .size(
            dimensionResource(R.dimen._68sdp),
            dimensionResource(R.dimen._27sdp)
        )
        .scale(scale = 1.6f)

    // Remembered so the same source survives recomposition; it is handed to Button below, which
    // emits its press interactions into it.
    val localInteractionSource = remember { MutableInteractionSource() }
    // True while a press is in progress; each change recomposes this function and re-runs both
    // color choices below.
    val isPressed by localInteractionSource.collectIsPressedAsState()

    // Branch order sets the priority: loading beats pressed, and pressed beats normal. A disabled
    // button still gets a value here, but Button paints disabledContainerColor whenever enabled is
    // false.
    val backgroundColor = when {
        buttonData.isLoading.value -> getColorAttribute(buttonData.buttonBackgroundColorState.isLoading)
        isPressed -> getColorAttribute(buttonData.buttonBackgroundColorState.isPressed)
        else ->
            getColorAttribute(buttonData.buttonBackgroundColorState.isNormal)
    }

    // Text color ignores isLoading because no text shows then. Pressed beats enabled, so an
    // enabled button that is held down uses isClick; after release it uses isNormal; with
    // isEnabled false it uses isDisabled.
    val textColor = when {
        isPressed -> getColorAttribute(buttonData.textColorState.isClick)
        buttonData.isEnabled.value -> getColorAttribute(buttonData.textColorState.isNormal)
        else -> getColorAttribute(buttonData.textColorState.isDisabled)
    }

    // enabled depends only on isEnabled, so a loading button still accepts clicks unless isEnabled
    // is also false.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = buttonData.isEnabled.value,
        shape = RoundedCornerShape(size = dimensionResource(id = R.dimen._20sdp)),
        colors = ButtonDefaults.buttonColors(
            //Background color
            containerColor = backgroundColor,
            disabledContainerColor = getColorAttribute(buttonData.buttonBackgroundColorState.isDisabled),
            //Text color
            contentColor = getColorAttribute(buttonData.buttonBackgroundColorState.isDisabled),
            disabledContentColor = getColorAttribute(buttonData.buttonBackgroundColorState.isDisabled)
        ),
        interactionSource = localInteractionSource,
        content = {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically)
                    .padding(
                        vertical = if (!buttonData.isLoading.value) dimensionResource(R.dimen._5sdp) else 0.dp
                    )
            ) {
                // Loading swaps the label for the spinner and, through the padding above, drops
                // the 5 sdp vertical padding to zero, so the spinner box alone sets the content
                // height.
                if (!buttonData.isLoading.value) {
                    // A non-null buttonTextString takes priority over the resource. When it is
                    // null, buttonTextRes must hold a string resource id.
                    val buttonTitle = if (buttonData.buttonTextString.value == null)
                        // stringResource resolves against the current configuration, so a resource
                        // label follows locale changes on recomposition.
                        stringResource(id = buttonData.buttonTextRes.value)
                    else (buttonData.buttonTextString.value ?: "")

                    // The color arrives through the TextBody style, so the label shows textColor
                    // rather than the content color given in colors above.
                    Text(
                        text = buttonTitle,
                        modifier = Modifier.align(alignment = Alignment.Center),
                        textAlign = TextAlign.Center,
                        style = TextBody.medium(
                            color = textColor
                        )
                    )
                } else {
                    // TopCenter pins the top of the unscaled spinner box to the top of the Box;
                    // the 1.6 scale then draws the spinner beyond that edge.
                    BaseProgressIndicator(
                        modifier = smallProgressIndicatorModifier.align(alignment = Alignment.TopCenter)
                    )
                }
            }
        }
    )
}

/**
 * Shows the green preset under the light preview annotation in three stacked rows: normal,
 * loading, disabled.
 */
@DevicePreviewPixelWithUi
@Composable
fun PreviewGreenButtonLight() {

    // The Column adds no spacing of its own; the gaps between buttons come only from each row's
    // vertical padding.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = 25.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The first row gets 25 dp of vertical padding and the later rows 12 dp, which leaves
            // the top button further from the edge.
            BaseButton(buttonData = ButtonViewConfigurator.GREEN_BUTTON)
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // apply sets isLoading on the object that GREEN_BUTTON yields and passes that same
            // object on, so this button shows the spinner.
            BaseButton(
                buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply { isLoading.value = true }
            )
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With isEnabled false, Button paints disabledContainerColor and the label takes
            // textColorState.isDisabled.
            BaseButton(
                buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply { isEnabled.value = false }
            )
        }
    }
}

/**
 * The same three states of the green preset, under the annotation that adds dark mode, so
 * attribute colors resolve against the dark theme.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
fun PreviewGreenButtonDark() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = 25.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(buttonData = ButtonViewConfigurator.GREEN_BUTTON)
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Here the loading flag drops the label and its 5 sdp padding, so the row's height
            // comes from the spinner's 27 sdp box.
            BaseButton(
                buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply { isLoading.value = true }
            )
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(
                buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply { isEnabled.value = false }
            )
        }
    }
}

/**
 * Dark preset in normal, loading and disabled form under the light preview annotation.
 */
@DevicePreviewPixelWithUi
@Composable
fun PreviewDarkButtonLight() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = 25.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(buttonData = ButtonViewConfigurator.DARK_BUTTON)
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // In the loading row, the container uses buttonBackgroundColorState.isLoading, because
            // that branch is checked before the press state.
            BaseButton(
                buttonData = ButtonViewConfigurator.DARK_BUTTON.apply { isLoading.value = true }
            )
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(
                buttonData = ButtonViewConfigurator.DARK_BUTTON.apply { isEnabled.value = false }
            )
        }
    }
}

/**
 * Dark preset under the dark-mode annotation, with the same row layout as the other previews.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
fun PreviewDarkButtonDark() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = 25.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(buttonData = ButtonViewConfigurator.DARK_BUTTON)
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(
                buttonData = ButtonViewConfigurator.DARK_BUTTON.apply { isLoading.value = true }
            )
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(
                buttonData = ButtonViewConfigurator.DARK_BUTTON.apply { isEnabled.value = false }
            )
        }
    }
}

/**
 * Transparent preset in light mode; its colors are whatever attributes TRANSPARENT_BUTTON names,
 * resolved through getColorAttribute.
 */
@DevicePreviewPixelWithUi
@Composable
fun PreviewTransparentButtonLight() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = 25.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON)
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Loading row: the spinner replaces the label while the container takes the preset's
            // loading color.
            BaseButton(
                buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON.apply { isLoading.value = true }
            )
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(
                buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON.apply { isEnabled.value = false }
            )
        }
    }
}

/**
 * Transparent preset under the dark-mode annotation, for comparison with its light counterpart
 * above.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
fun PreviewTransparentButtonDark() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = 25.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON)
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // isLoading is set through apply just before the call, so this instance composes
            // straight into its loading state.
            BaseButton(
                buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON.apply { isLoading.value = true }
            )
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(
                buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON.apply { isEnabled.value = false }
            )
        }
    }
}

/**
 * White preset in light mode, again in normal, loading and disabled rows.
 */
@DevicePreviewPixelWithUi
@Composable
fun PreviewWhiteButtonLight() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = 25.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(buttonData = ButtonViewConfigurator.WHITE_BUTTON)
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(
                buttonData = ButtonViewConfigurator.WHITE_BUTTON.apply { isLoading.value = true }
            )
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // In the disabled row the label still renders, colored by textColorState.isDisabled,
            // on the preset's disabled container color.
            BaseButton(
                buttonData = ButtonViewConfigurator.WHITE_BUTTON.apply { isEnabled.value = false }
            )
        }
    }
}

/**
 * White preset under the dark-mode annotation; with it, every preset appears in both light and
 * dark previews.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
fun PreviewWhiteButtonDark() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = 25.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(buttonData = ButtonViewConfigurator.WHITE_BUTTON)
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BaseButton(
                buttonData = ButtonViewConfigurator.WHITE_BUTTON.apply { isLoading.value = true }
            )
        }
        Row(
            modifier = Modifier.padding(
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Last disabled row: Button ignores presses here, so the text color stays on
            // textColorState.isDisabled.
            BaseButton(
                buttonData = ButtonViewConfigurator.WHITE_BUTTON.apply { isEnabled.value = false }
            )
        }
    }
}
