/*
 * Draws one onboarding card as a rounded panel that holds a title, a description and a row of
 * buttons: an optional skip button and a required next button. The card can also show an optional
 * step label in its top-left corner and an optional close icon in its top-right corner. The width
 * the layout allows decides the size of the top gap and the height of the buttons. The callers get
 * the three taps back through lambdas and supply all the text. Two previews show the card with and
 * without a step label.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Stateless apart from the remembered interaction source for the close icon. Passing null for
 * skipTextRes drops the skip button and its trailing spacer entirely, so only next remains.
 * showClose defaults to true, and horizontalArrangement defaults to End, which pushes the buttons
 * to the right edge of the row.
 */
@Composable
fun OnboardingScreenDetails(
    title: String,
    description: String,
    @StringRes skipTextRes: Int?,
    @StringRes nextTextRes: Int,
    stepText: String? = null,
    showClose: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.End,
    closeClick: () -> Unit,
    skipClick: () -> Unit,
    nextClick: () -> Unit,
) {
    val dimen18 = dimensionResource(R.dimen._18sdp)
    val dimen12 = dimensionResource(R.dimen._12sdp)

    // BoxWithConstraints is used so that maxWidth is readable below. The step label and the close
    // icon are placed after the Column, so they are drawn on top of it and anchored to the box's
    // corners rather than flowing with the content.
    BoxWithConstraints(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = ColorTokens.Background.General.based(),
                shape = RoundedCornerShape(dimen18)
            )
    ) {
        // Writes the caller's label resource into the configurator's buttonTextRes state before
        // the button reads it back. The label shown further down depends on this assignment.
        val nextButtonView = ButtonViewConfigurator.GREEN_BUTTON.also {
            it.buttonTextRes.value = nextTextRes
        }
        // The skip configurator exists only when a label resource is given. The later
        // skipButtonView?.let gates the whole skip button on it.
        val skipButtonView = if (skipTextRes != null)
            ButtonViewConfigurator.TRANSPARENT_BUTTON.also {
                it.buttonTextRes.value = skipTextRes
            } else null

        // Wide layouts (e.g. tablets) get taller buttons and a smaller top gap
        val twoColumn = maxWidth >= 600.dp


        // The vertical scroll keeps long descriptions reachable when the card is height-limited.
        // The dimen12 padding matches the padding on the corner overlays, so text and overlays
        // line up on the same inset.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .wrapContentSize()
                .padding(dimen12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This gap sits above the title, which moves the title below the top band where the
            // step label and close icon are drawn.
            Spacer(modifier = Modifier.height(dimensionResource(if (twoColumn) R.dimen._16sdp else R.dimen._26sdp)))
            Text(
                modifier = Modifier,
                text = title,
                color = ColorTokens.Text.Default.primary(),
                style = TextSubBody.bold(),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._6sdp)))
            Text(
                modifier = Modifier,
                text = description,
                color = ColorTokens.Text.Default.primary(),
                style = TextSubBody.regular(),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._22sdp)))
            // FlowRow wraps the next button onto a new line when both buttons do not fit the
            // width, instead of squeezing them. horizontalArrangement decides where the buttons
            // gather within each line.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = horizontalArrangement,
            ) {
                skipButtonView?.let {
                    Button(
                        onClick = skipClick,
                        modifier = Modifier
                            .wrapContentHeight()
                            .height(if (twoColumn) 110.dp else dimensionResource(R.dimen._25sdp)),
                        shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = getColorAttribute(it.buttonBackgroundColorState.isNormal),
                            disabledContentColor = getColorAttribute(it.buttonBackgroundColorState.isDisabled),
                            contentColor = getColorAttribute(it.buttonBackgroundColorState.isDisabled),
                            disabledContainerColor = getColorAttribute(it.buttonBackgroundColorState.isDisabled),
                        ),
                    ) {
                        // Label text comes from buttonTextString when that is non-null; otherwise
                        // the resource in buttonTextRes is resolved. For example, with
                        // buttonTextString null and buttonTextRes set to the skip string, the
                        // resolved skip string is shown.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically),
                            text = if (it.buttonTextString.value == null)
                                stringResource(id = it.buttonTextRes.value)
                            else
                                it.buttonTextString.value ?: "",
                            color = getColorAttribute(it.textColorState.isNormal),
                            textAlign = TextAlign.Center,
                            style = TextDescription.medium(),
                        )
                    }
                    // The gap is placed only after the skip button, so a lone next button has no
                    // leading space.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen._9sdp)))
                }

                // Always shown and sized with the same twoColumn rule as the skip button, so both
                // buttons in a row share one height.
                Button(
                    onClick = nextClick,
                    modifier = Modifier.height(if (twoColumn) 110.dp else dimensionResource(R.dimen._25sdp)),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = getColorAttribute(nextButtonView.buttonBackgroundColorState.isNormal),
                        disabledContentColor = getColorAttribute(nextButtonView.buttonBackgroundColorState.isDisabled),
                        contentColor = getColorAttribute(nextButtonView.buttonBackgroundColorState.isDisabled),
                        disabledContainerColor = getColorAttribute(nextButtonView.buttonBackgroundColorState.isDisabled),
                    ),
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        text = if (nextButtonView.buttonTextString.value == null)
                            stringResource(id = nextButtonView.buttonTextRes.value)
                        else
                            nextButtonView.buttonTextString.value ?: "",
                        color = getColorAttribute(nextButtonView.textColorState.isNormal),
                        textAlign = TextAlign.Center,
                        style = TextDescription.medium(),
                    )
                }
            }
        }

        // Both null and "" hide the label, and the check smart-casts stepText to a non-null String
        // for the Text below. For example, "1/5" in the second preview shows the label, while the
        // default null hides it.
        if (!stepText.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(dimen12),
                text = stepText,
                color = ColorTokens.Text.Default.disabled(),
                style = TextDescription.regular()
            )
        }

        if (showClose) {
            // The interaction source is remembered only while showClose is true. It drives the
            // unbounded ripple below, which can spread beyond the icon's _16sdp size.
            val interactionSource = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(id = R.drawable.ic_cross_gray),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(dimen12)
                    .size(dimensionResource(R.dimen._16sdp))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = false,
                            color = ColorTokens.Background.Fixed.master()
                        ),
                        onClick = closeClick,
                        role = Role.Image
                    ),
            )
        }
    }
}

/**
 * Default configuration with a skip button, a close icon and no step label.
 */
@Preview
@Composable
private fun OnboardingScreenDetailsPreview() {
    // The gray backdrop makes the card's rounded corners and background visible in the preview.
    Box(
        modifier = Modifier
            .background(Color.Gray),
        contentAlignment = Alignment.TopStart
    ) {
        OnboardingScreenDetails(
            title = "Ми оновили вигляд карток",
            description = "Новий вигляд, нові акценти! Свайпайте або тисніть на стрілки для перемикання.",
            skipTextRes = R.string.wallet_onboarding_skip_btn,
            nextTextRes = R.string.wallet_onboarding_next_btn,
            closeClick = {},
            skipClick = {},
            nextClick = {}
        )
    }
}

/**
 * Same card as the first preview, with a step label added to check where it sits beside the title
 * and the close icon.
 */
@Preview
@Composable
private fun OnboardingScreenDetailsStepPreview() {
    Box(
        modifier = Modifier
            .background(Color.Gray),
        contentAlignment = Alignment.TopStart
    ) {
        OnboardingScreenDetails(
            title = "Ми оновили вигляд карток",
            description = "Новий вигляд, нові акценти! Свайпайте або тисніть на стрілки для перемикання.",
            skipTextRes = R.string.wallet_onboarding_skip_btn,
            nextTextRes = R.string.wallet_onboarding_next_btn,
            closeClick = {},
            skipClick = {},
            nextClick = {},
            stepText = "1/5"
        )
    }
}
