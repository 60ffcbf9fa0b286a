/*
 * Shows a dialog that spotlights a view on screen and places a card below it, holding a title, a
 * description, a primary button and a close icon. The companion show function puts the
 * OnboardingData into the arguments under "data" and stores the two callbacks in fields before
 * showing the dialog. ScreenContent wraps each callback so the dialog dismisses first. Onboarding
 * turns the target's pixel position and size into paddings that place the card and its pointer
 * triangle. OnboardingScreenDetails draws the card, which can hold an optional second button that
 * Onboarding never requests.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject

/**
 * Dialog whose content is the Onboarding composable. The spotlight data comes from the
 * onboardingData property and the tap callbacks from the two fields below.
 */
internal class MainTransferTopViewOnboarding: BaseWalletOnboardingDialog() {

    /**
     * Runs after dismiss() when the close icon is tapped. It is private and set only by show, and
     * null leaves the tap as a plain dismiss.
     */
    private var closeClick: (()->Unit)? = null
    /**
     * Runs after dismiss() when the primary button is tapped. Null means the tap only dismisses.
     */
    private var nextClick: (()->Unit)? = null

    @Composable
    override fun ScreenContent() {
        // The base content is emitted before the Onboarding layout.
        super.ScreenContent()
        // Read once into a local, so the whole composition uses the same data instance.
        val onboardingData = onboardingData
        // Keyed on the dialog instance, so the same lambda is kept across recompositions. It reads
        // closeClick when tapped, not when created, so the field's current value is always used.
        // dismiss() runs before the callback.
        val onClose: () -> Unit = remember(this) {{
            dismiss()
            closeClick?.invoke()
        }}
        // Same shape as onClose: the dialog dismisses first, then nextClick runs if it is set.
        val onNext: () -> Unit = remember(this) {{
            dismiss()
            nextClick?.invoke()
        }}
        Onboarding(
            onboardingData,
            onClose,
            onNext
        )
    }

    companion object {
        /**
         * Only data goes through the arguments bundle. The callbacks are private fields, so this
         * is the only place they are assigned, and it happens on the new instance before show.
         */
        fun show(data: OnboardingData, manager: FragmentManager, closeClick: (()->Unit)? = null, nextClick: (()->Unit)? = null) = MainTransferTopViewOnboarding().run {
            arguments = bundleOf(
                "data" to data
            )
            this.closeClick = closeClick
            this.nextClick = nextClick
            // The class name serves as the fragment tag in the given FragmentManager.
            show(manager, "MainTransferTopViewOnboarding")
        }
    }
}

/**
 * viewCoordinates holds x at index 0 and y at index 1 in pixels. These are the same units as
 * viewWidth and viewHeight, since the code adds them together before calling pxToDp.
 */
@Composable
fun Onboarding(data: OnboardingData, closeClick: () -> Unit, nextClick: () -> Unit) {
    // BoxWithConstraints supplies maxWidth, which is used below to turn the card's right edge into
    // an end padding.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        val x = data.viewCoordinates[0]
        val y = data.viewCoordinates[1]
        val title = data.title
        val text = data.text

        // Emitted before the card column, so the column draws over it. It receives the raw pixel
        // position and size, zero padding and 90.dp.
        ButtonSpotlight(data.viewCoordinates, data.viewHeight, data.viewWidth, PaddingValues(0.dp), 90.dp)
        val dp22 = dimensionResource(R.dimen._22sdp)
        // The end padding puts the column's right edge at x + w + (2w)/3 px from the left of this
        // box. With x = 900 and w = 100, integer division gives 900 + 100 + 66 = 1066 px, which is
        // converted by pxToDp and subtracted from maxWidth. If that point lies past the right
        // edge, the difference is negative and is coerced to 0, pinning the card to the right
        // side. The top padding is y + h, so the column starts just below the target.
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = (maxWidth - pxToDp(x + data.viewWidth + (data.viewWidth + data.viewWidth) / 3)).coerceAtLeast(0.dp))
                .padding(top = pxToDp(y + data.viewHeight)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A plain ImageView hosted in Compose draws the pointer triangle. Because it is first
            // in the column, it sits above the card, right-aligned with a 22sdp end inset so it
            // stays near the card's right corner.
            AndroidView(
                factory = { context ->
                    ImageView(context).apply {
                        setImageResource(R.drawable.onboarding_banner_triangle)
                        rotation = 180f // Rotate by 180 degrees
                    }
                },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = dp22)
                    .size(dimensionResource(R.dimen._18sdp), dimensionResource(R.dimen._15sdp))
            )
            // Caps the card at 205sdp wide. The card's own BoxWithConstraints receives this cap as
            // its maxWidth.
            Box(modifier = Modifier.widthIn(max = dimensionResource(R.dimen._205sdp))) {
                // An empty title or text falls back to the transfer dialog strings. Passing null
                // for the secondary button means only the primary button is drawn, so the empty
                // skipClick is never reachable.
                OnboardingScreenDetails(
                    title = title.takeIf { it.isNotEmpty() } ?: stringResource(R.string.transfer_dialog_title),
                    description = text.takeIf { it.isNotEmpty() } ?: stringResource(R.string.transfer_dialog_description),
                    transparentButtonTextRes = null,
                    buttonTextRes = R.string.wallet_onboarding_change_pin_btn,
                    closeClick = closeClick,
                    skipClick = {},
                    nextClick = nextClick
                )
            }
        }
    }
}

/**
 * transparentButtonTextRes decides whether a secondary button appears. Null leaves out both the
 * button and its trailing spacer. buttonTextRes is written into the primary button's state on
 * every composition before that state is read.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OnboardingScreenDetails(
    title: String,
    description: String,
    transparentButtonTextRes: Int?,
    buttonTextRes: Int,
    closeClick: () -> Unit,
    skipClick: () -> Unit,
    nextClick: () -> Unit,
    ) {

        // dp18 rounds the card's corners, and dp12 is used both as the content padding and as the
        // close icon's inset, so the two line up.
        val dp18 = dimensionResource(id = R.dimen._18sdp)
        val dp12 = dimensionResource(id = R.dimen._12sdp)
        BoxWithConstraints(
            modifier = Modifier
                .wrapContentSize()
                .background(
                    color = ColorTokens.Background.General.based(),
                    shape = RoundedCornerShape(
                        dp18
                    )
                )
        ) {
            // The secondary button object is fetched and configured only when a text resource is
            // given; otherwise it stays null.
            val transparentBtn: ButtonViewTransferObject?
            val greenBtn: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.apply {
                this.buttonTextRes.value = buttonTextRes
            }
            if (transparentButtonTextRes != null) {
                transparentBtn = ButtonViewConfigurator.TRANSPARENT_BUTTON.apply {
                    this.buttonTextRes.value = transparentButtonTextRes
                }
            } else {
                transparentBtn = null
            }
            // Measured against this box's incoming max width, not the whole window. Inside
            // Onboarding that width is at most 205sdp.
            val isBigScreen = maxWidth >= 600.dp
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .wrapContentSize()
                    .padding(dp12),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Keeps the title clear of the close icon, which occupies the same top corner. The
                // icon sits 12sdp in from the top edge and is 16sdp tall, while the text starts
                // after 12sdp of padding plus this spacer.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = if (isBigScreen) R.dimen._16sdp else R.dimen._26sdp)
                    )
                )
                Text(
                    text = title,
                    style = TextSubBody.bold(),
                    color = ColorTokens.Text.Default.primary()
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._6sdp)))
                Text(
                    text = description,
                    style = TextSubBody.regular(),
                    color = ColorTokens.Text.Default.primary()
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._22sdp)))
                // FlowRow moves a button onto a new line when both do not fit the width.
                // Arrangement.End keeps each line right-aligned.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    content = {
                        transparentBtn?.let {
                            // The label's color is set directly on the Text below, so contentColor
                            // here only reaches other content. Both disabled colors come from the
                            // isDisabled attribute.
                            Button(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .height(if (isBigScreen) 110.dp else dimensionResource(R.dimen._25sdp)),
                                shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = getColorAttribute(
                                        transparentBtn.buttonBackgroundColorState.isNormal      // used for normal state
                                    ),
                                    contentColor = getColorAttribute(
                                        transparentBtn.buttonBackgroundColorState.isDisabled
                                    ),
                                    disabledContainerColor = getColorAttribute(
                                        transparentBtn.buttonBackgroundColorState.isDisabled    // used for disabled state
                                    ),
                                    disabledContentColor = getColorAttribute(
                                        transparentBtn.buttonBackgroundColorState.isDisabled    // used for disabled state
                                    )
                                ),
                                onClick = {
                                    skipClick()
                                }
                            ) {
                                Text(
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically),
                                    text = if (transparentBtn.buttonTextString.value == null) {
                                        // A non-null buttonTextString takes priority. Otherwise
                                        // the value in buttonTextRes is resolved, and the as Int
                                        // cast throws if that value is not an Int.
                                        stringResource(transparentBtn.buttonTextRes.value as Int)

                                    } else {
                                        (transparentBtn.buttonTextString.value as String?) ?: ""
                                    },
                                    textAlign = TextAlign.Center,
                                    style = TextDescription.medium(),
                                    color = getColorAttribute(transparentBtn.textColorState.isNormal),      // used for normal state
                                )
                            }
                            // Gap between the two buttons, emitted only together with the
                            // secondary button.
                            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._9sdp)))
                        }
                        Button(
                            modifier = if (isBigScreen) Modifier
                                .height(110.dp) else Modifier
                                .height(dimensionResource(R.dimen._25sdp)),
                            shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = getColorAttribute(
                                    greenBtn.buttonBackgroundColorState.isNormal      // used for normal state
                                ),
                                contentColor = getColorAttribute(
                                    greenBtn.buttonBackgroundColorState.isDisabled
                                ),
                                disabledContainerColor = getColorAttribute(
                                    greenBtn.buttonBackgroundColorState.isDisabled    // used for disabled state
                                ),
                                disabledContentColor = getColorAttribute(
                                    greenBtn.buttonBackgroundColorState.isDisabled    // used for disabled state
                                )

                            ),
                            onClick = {
                                nextClick()
                            }
                        ) {
                            Text(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically),
                                text = if (greenBtn.buttonTextString.value == null) {
                                    // For greenBtn this resolves the resource written at the top
                                    // of the function, unless buttonTextString already holds a
                                    // value.
                                    stringResource(greenBtn.buttonTextRes.value as Int)

                                } else {
                                    (greenBtn.buttonTextString.value as String?) ?: ""
                                },
                                textAlign = TextAlign.Center,
                                style = TextDescription.medium(),
                                color = getColorAttribute(greenBtn.textColorState.isNormal),      // used for normal state
                            )
                        }
                    }
                )
            }
            // Declared after the Column inside the Box, so it draws on top of the card content in
            // the top-end corner. The unbounded ripple lets press feedback spread past the 16sdp
            // icon. With a null contentDescription, the icon has no spoken label.
            Image(
                painter = painterResource(id = R.drawable.ic_cross_gray),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(dp12)
                    .size(dimensionResource(id = R.dimen._16sdp))
                    .clickable(
                        interactionSource =  remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                        role = Role.Image,
                        onClick = {
                            closeClick()
                        }
                    ))
        }
}



/**
 * Renders a 100 by 100 px target at x 900, y 100. The card's top padding becomes pxToDp(200), and
 * its right edge lands at 1066 px.
 */
@Preview
@Composable
private fun Preview() {
    val onboardingPreviewData = intArrayOf(900, 100)
    val data = OnboardingData(
        viewWidth = 100,
        viewHeight = 100,
        viewCoordinates = onboardingPreviewData
    )
    Onboarding(data, {}, {})
}
