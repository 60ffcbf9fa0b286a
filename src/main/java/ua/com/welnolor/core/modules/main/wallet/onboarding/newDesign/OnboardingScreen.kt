/*
 * Draws a rounded onboarding card with a title, a description, an optional secondary button, a
 * primary button, and a close cross in the top-right corner, and routes each control to its own
 * callback. A width check inside BoxWithConstraints writes screenCompact, which then picks the top
 * spacer and the button heights. Button colours and text come from ButtonViewTransferObject
 * configs taken from ButtonViewConfigurator, with the passed resource ids written into their
 * buttonTextRes state. The previews render the card on a gray box and at Pixel and tablet sizes.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.newDesign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import ua.com.welnolor.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject

@Preview
@Composable
private fun PreviewOnboardingDetails() {
    // The gray background lets the rounded card's edges show in the preview.
    Box(modifier = Modifier.background(Color.Gray)) {
        OnboardingScreenDetails(
            "Ми оновили вигляд карток",
            "Новий вигляд, нові акценти! Свайпайте або тисніть на стрілки для перемикання.",
            R.string.wallet_onboarding_skip_btn,
            R.string.wallet_onboarding_next_btn,
            {},
            {},
            {}
        )
    }
}

/**
 * closeClick is wired to the corner cross, skipClick to the secondary button, and nextClick to the
 * primary one. Passing null for secondaryButtonTextRes leaves out the secondary button and the
 * spacer after it.
 */
@Composable
fun OnboardingScreenDetails(
    title: String,
    description: String,
    secondaryButtonTextRes: Int?,
    primaryButtonTextRes: Int,
    closeClick: () -> Unit,
    skipClick: () -> Unit,
    nextClick: () -> Unit
) {
    val primaryButtonConfig: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON
    // Writes the id into the config's buttonTextRes state on every composition; the label below
    // falls back to it only when buttonTextString is null.
    primaryButtonConfig.buttonTextRes.value = primaryButtonTextRes

    // The later secondaryButtonConfig != null check tests this value, so no TRANSPARENT_BUTTON
    // config is touched when there is no secondary label.
    val secondaryButtonConfig: ButtonViewTransferObject? = if (secondaryButtonTextRes != null){
        ButtonViewConfigurator.TRANSPARENT_BUTTON.apply {
            this.buttonTextRes.value = secondaryButtonTextRes
        }
    }
    else null

    // Starts false and is changed only by the width check below; the Column and the button
    // modifiers read it, so they recompose when it changes.
    val screenCompact = remember {
        mutableStateOf(false)
    }

    // Box stacks its children, so the cross image declared last is drawn over the top-right of the
    // column.
    Box(
        Modifier
            .wrapContentSize()
            .background(
                shape = RoundedCornerShape(dimensionResource(R.dimen._18sdp)),
                color = ColorTokens.Background.General.based()
            )

    ) {

        // Widths of 600dp and more switch to the taller button layout
        BoxWithConstraints {
            // For example, a maxWidth of 411dp sets screenCompact to false, giving a _26sdp top
            // spacer and _25sdp buttons. A maxWidth of 800dp sets it true, giving a _16sdp spacer
            // and 110dp buttons.
            if (maxWidth < 600.dp) {
                screenCompact.value = false
            }
            else {
                screenCompact.value = true
            }

        }

        // Scrolls vertically when the text and buttons are taller than the space given, so a long
        // description stays reachable.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .wrapContentSize()
                .padding(dimensionResource(R.dimen._12sdp))
        ) {
            // This is the top gap under the cross: _16sdp when screenCompact is true, _26sdp
            // otherwise.
            Spacer(
                modifier = Modifier.height(dimensionResource(
                    if (screenCompact.value) R.dimen._16sdp else R.dimen._26sdp))
            )
            
            Text(
                text = title,
                style = TextSubBody.bold(
                    color = ColorTokens.Text.Default.primary()
                )
            )

            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen._6sdp))
            )
            
            Text(
                text = description,
                style = TextSubBody.regular(
                    color = ColorTokens.Text.Default.primary()
                )
            )

            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen._6sdp))
            )

            // The End arrangement pushes the buttons to the right; if both do not fit on one line,
            // FlowRow wraps the next one onto a new row.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {

                if (secondaryButtonConfig != null) {
                    // Uses the same height rule as the primary button: 110dp when screenCompact is
                    // true, _25sdp otherwise.
                    Button(
                        modifier = Modifier.run {
                            if (screenCompact.value){
                                wrapContentHeight().height(110.dp)
                            }
                            else {
                                wrapContentHeight().height(dimensionResource(R.dimen._25sdp))
                            }
                        },
                        onClick = skipClick,
                        shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = getColorAttribute(secondaryButtonConfig.buttonBackgroundColorState.isNormal),
                            contentColor = getColorAttribute(secondaryButtonConfig.buttonBackgroundColorState.isDisabled),
                            disabledContainerColor = getColorAttribute(secondaryButtonConfig.buttonBackgroundColorState.isDisabled),
                            disabledContentColor = getColorAttribute(secondaryButtonConfig.buttonBackgroundColorState.isDisabled)
                        )
                    ) {
                        // Shows buttonTextString when the config has one; only when that is null
                        // does it resolve the buttonTextRes id set above.
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = secondaryButtonConfig.buttonTextString.value ?: stringResource(secondaryButtonConfig.buttonTextRes.value),
                            color = getColorAttribute(secondaryButtonConfig.textColorState.isNormal),
                            textAlign = TextAlign.Center,
                            style = TextDescription.medium()
                        )
                    }

                    // This gap between the two buttons exists only when there is a secondary
                    // button.
                    Spacer(
                        modifier = Modifier.width(dimensionResource(R.dimen._9sdp))
                    )
                }

                // The primary button is always drawn, with no condition around it, and calls
                // nextClick.
                Button(
                    modifier = Modifier.run {
                        if (screenCompact.value){
                            height(110.dp)
                        }
                        else {
                            height(dimensionResource(R.dimen._25sdp))
                        }
                    },
                    onClick = nextClick,
                    shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = getColorAttribute(primaryButtonConfig.buttonBackgroundColorState.isNormal),
                        contentColor = getColorAttribute(primaryButtonConfig.buttonBackgroundColorState.isDisabled),
                        disabledContainerColor = getColorAttribute(primaryButtonConfig.buttonBackgroundColorState.isDisabled),
                        disabledContentColor = getColorAttribute(primaryButtonConfig.buttonBackgroundColorState.isDisabled)
                    )
                ) {
                    // Uses the same fallback as the secondary label: a set buttonTextString wins
                    // over primaryButtonTextRes.
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text =  primaryButtonConfig.buttonTextString.value ?: stringResource(primaryButtonConfig.buttonTextRes.value),
                        color = getColorAttribute(primaryButtonConfig.textColorState.isNormal),
                        textAlign = TextAlign.Center,
                        style = TextDescription.medium()
                    )
                }

            }
        }

        // Remembered so the cross keeps one interaction source for its ripple across
        // recompositions.
        val muIS = remember { MutableInteractionSource() }

        // Aligned to the TopEnd of the outer Box and drawn after the Column, so the cross sits
        // over the content. Taps call closeClick and show an unbounded ripple in
        // color_text_fixed_master.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(dimensionResource(R.dimen._12sdp))
                .size(dimensionResource(R.dimen._16sdp))
                .clickable(
                    interactionSource = muIS,
                    role = Role.Image,
                    indication = ripple(bounded = false, color = getColorAttribute(R.attr.color_text_fixed_master)),
                    onClick = closeClick
                ),
            painter = painterResource(R.drawable.ic_cross_gray),
            contentDescription = null
        )

    }



}

/**
 * Renders the card at phone and tablet sizes so both sides of the 600dp width check can be seen.
 */
@Preview(showBackground = true, device = Devices.PIXEL)
@Preview(showBackground = true, device = Devices.TABLET)
@Composable
private fun OnboardingScreenDetailsPreview() {
    MdcTheme {

        OnboardingScreenDetails(
            title = "Кешбек та бонуси",
            description = "Активуйте бонусні карти і отримайте кешбек за покупки зі своєї банківської карти",
            secondaryButtonTextRes = R.string.global_cancel,
            primaryButtonTextRes = R.string.onboarding_details_start,
            closeClick = {

            },
            skipClick = {

            },
            nextClick = {

            }

        )
    }
}
