/*
 * Shows an onboarding hint as a dialog: a shade with a rounded hole around a target view, a text
 * banner above it, and a small triangle pointing at it. The target's pixel position and size come
 * from OnboardingData. show() builds the dialog and stores the callbacks, and ScreenContent passes
 * the base class's onboardingData to Onboarding. Onboarding converts the geometry to dp, picks the
 * screen half for the banner and triangle, and places OnboardingScreenInsuranceDetails there. Both
 * banner actions dismiss the dialog before running the caller's callback.
 */
package ua.com.welnolor.core.modules.main.more

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class MoreButtonNewOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Both callbacks are set only by show, in fields rather than in the arguments, so an instance
     * made any other way has them null and its actions only dismiss.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null

    companion object {
        /**
         * Puts data in the arguments under the key "data", copies both callbacks onto the
         * instance, and shows the dialog with the class name as its fragment tag.
         */
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            closeClick: (() -> Unit)? = null,
            nextClick: (() -> Unit)? = null
        ) {
            val dialog = MoreButtonNewOnboardingDialog()

            dialog.arguments = bundleOf(
                "data" to data
            )

            dialog.closeClick = closeClick
            dialog.nextClick = nextClick

            dialog.show(manager, "MoreButtonNewOnboardingDialog")
        }
    }

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        val data = onboardingData

        // Dismiss runs first, so a callback that navigates or opens another dialog does so after
        // this one has been asked to close.
        Onboarding(
            data = data,
            onClose = {
                dismiss()
                closeClick?.invoke()
            },
            onAccept = {
                dismiss()
                nextClick?.invoke()
            }
        )
    }
}

@Composable
private fun OnboardingScreenInsuranceDetailsPreview() {
    MdcTheme {
        Onboarding(
            data = OnboardingData(
                title = stringResource(R.string.onboarding_insurance),
                viewCoordinates = intArrayOf(640, 640),
                viewHeight = 100,
                viewWidth = 200,
                acceptTextRes = R.string.ok
            ), {}, {}
        )
    }
}

@Composable
internal fun Onboarding(
    data: OnboardingData,
    onClose: () -> Unit,
    onAccept: () -> Unit
) {

    // maxWidth and maxHeight are in dp, while the target geometry arrives in pixels and goes
    // through pxToDp before it is mixed with them.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val parentWidth = maxWidth
        val parentHeight = maxHeight

        // viewCoordinates holds x at index 0 and y at index 1, in pixels, and must have at least
        // two entries.
        val y = data.viewCoordinates[1]
        val x = data.viewCoordinates[0]

        // Gets the raw pixel values, because the spotlight is drawn on a Canvas whose coordinates
        // are pixels.
        ButtonSpotlight(
            coordinates = data.viewCoordinates,
            height = data.viewHeight,
            width = data.viewWidth,
            cornerRadius = dimensionResource(R.dimen._20sdp)
        )

        // Bottom offset for the banner: subtracting the target's bottom and adding its height back
        // leaves parentHeight minus the target's top. If y converts to 300dp and viewHeight to
        // 50dp, with parentHeight 800dp, this gives 800 - 350 + 50 = 450dp.
        val bannerY = parentHeight - pxToDp(y + data.viewHeight) + pxToDp(data.viewHeight)
        val bannerTriSize = dimensionResource(R.dimen._16sdp)
        val xp = pxToDp(x)
        val xpWidth = pxToDp(data.viewWidth)
        // The banner is anchored to whichever half of the screen holds the highlighted view's center
        val isTriOnRightSide = (xp + (xpWidth / 2)) > parentWidth / 2
        // Triangle start inside the column. On the left it is _50sdp. On the right it is
        // parentWidth minus _50sdp minus the triangle width, so the triangle's right edge sits
        // _50sdp from the parent's right edge, because the column then starts at 0.
        val bannerTriOffset = if (isTriOnRightSide) {
            parentWidth - dimensionResource(R.dimen._50sdp) - bannerTriSize
        } else {
            dimensionResource(R.dimen._50sdp)
        }
        // Horizontal value: where a triangle centered on the target would start. A center of 200dp
        // and a 16dp triangle give 192dp.
        val bannerTriTop = xp + (xpWidth / 2) - (bannerTriSize / 2)

        // The column's lower edge sits _6sdp above the target's top. On the left, its start
        // padding moves the triangle to bannerTriTop - 12dp: with bannerTriTop 150dp and an offset
        // of 50dp, the padding is 88dp and the triangle starts at 138dp. coerceAtLeast stops the
        // padding going negative near the left edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = if (isTriOnRightSide) 0.dp else (bannerTriTop - bannerTriOffset - 12.dp).coerceAtLeast(0.dp),
                    end = 12.dp,
                    bottom = bannerY + dimensionResource(
                        R.dimen._6sdp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // zIndex 1 draws the card over the triangle where they overlap. The card hugs the
            // column's end when the target is on the right half.
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .widthIn(max = dimensionResource(R.dimen._205sdp))
                    .align(if (isTriOnRightSide) Alignment.End else Alignment.Start),
                contentAlignment = Alignment.TopStart
            ) {
                OnboardingScreenInsuranceDetails(
                    title = data.title,
                    acceptTextRes = data.acceptTextRes,
                    onClose = onClose,
                    onAccept = onAccept
                )
            }
            // As the column's last child, the triangle is the part nearest the target. It is
            // _15sdp tall and bannerTriSize wide.
            AndroidView(factory = { ctx ->
                val triangleImage = ImageView(ctx)
                triangleImage.setImageResource(R.drawable.onboarding_banner_triangle)
                triangleImage
            },
                modifier = Modifier
                    .padding(start = bannerTriOffset)
                    .size(width = bannerTriSize, height = dimensionResource(R.dimen._15sdp))

            )
        }
    }
}

/**
 * The banner card holds the caller's title, three fixed text items, an accept button labelled from
 * acceptTextRes, and a close cross that calls onClose.
 */
@Composable
internal fun OnboardingScreenInsuranceDetails(
    title: String,
    acceptTextRes: Int,
    onClose: () -> Unit,
    onAccept: () -> Unit
) {
    val cornerRadius = dimensionResource(R.dimen._18sdp)
    val bannerPadding = dimensionResource(R.dimen._12sdp)

    BoxWithConstraints(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = ColorTokens.Background.General.based(),
                shape = RoundedCornerShape(cornerRadius)
            )
    ) {
        // Writes acceptTextRes into GREEN_BUTTON on each composition. The label below uses it only
        // when buttonTextString is null.
        val butt = ButtonViewConfigurator.GREEN_BUTTON
        butt.buttonTextRes.value = acceptTextRes
        // True when the card's available width is at least 600dp. It then selects the smaller top
        // spacer and a fixed 110dp button instead of a _25sdp one.
        val isMediumHeight = maxWidth >= 600.dp

        // Scrolls instead of clipping when the content exceeds the height the card is given.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .wrapContentSize()
                .padding(bannerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both spacer choices are at least the _16sdp icon size, and the icon shares the
            // bannerPadding inset, so the title starts below the close cross.
            val spacer = if (isMediumHeight) R.dimen._16sdp else R.dimen._26sdp
            Spacer(modifier = Modifier.height(dimensionResource(spacer)))

            Text(
                text = title,
                color = ColorTokens.Text.Default.primary(),
                style = TextSubBody.bold()
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._6sdp)))
            Text(
                text = stringResource(R.string.onboarding_insurance_item1),
                color = ColorTokens.Text.Default.primary(),
                style = TextSubBody.regular()
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._6sdp)))
            Text(
                text = stringResource(R.string.onboarding_insurance_item2),
                color = ColorTokens.Text.Default.primary(),
                style = TextSubBody.regular()
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._6sdp)))
            Text(
                text = stringResource(R.string.onboarding_insurance_item3),
                color = ColorTokens.Text.Default.primary(),
                style = TextSubBody.regular()
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._18sdp)))
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                val buttonHeight =
                    if (isMediumHeight) Modifier.height(110.dp) else Modifier.height(
                        dimensionResource(
                            R.dimen._25sdp
                        )
                    )

                // Disabled colors and the content color come from the isDisabled state, and the
                // container color from isNormal. The label sets its own color, which overrides
                // contentColor.
                Button(
                    onClick = onAccept,
                    modifier = buttonHeight,
                    shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                    colors = ButtonDefaults.buttonColors(
                        disabledContainerColor = getColorAttribute(
                            butt.buttonBackgroundColorState.isDisabled,
                        ),
                        disabledContentColor = getColorAttribute(
                            butt.buttonBackgroundColorState.isDisabled,
                        ),
                        contentColor = getColorAttribute(butt.buttonBackgroundColorState.isDisabled),
                        containerColor = getColorAttribute(
                            butt.buttonBackgroundColorState.isNormal,
                        )
                    )
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = if (butt.buttonTextString.value != null) {
                            butt.buttonTextString.value ?: ""
                        } else {
                            stringResource(id = butt.buttonTextRes.value)
                        },
                        color = getColorAttribute(butt.textColorState.isNormal),
                        textAlign = TextAlign.Center,
                        style = TextDescription.medium()
                    )
                }
            }
        }
        // Declared after the column, so it draws over the column. The unbounded ripple spreads
        // past the small icon.
        Image(
            painter = painterResource(id = R.drawable.ic_cross_gray),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(bannerPadding)
                .size(dimensionResource(R.dimen._16sdp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        color = ColorTokens.Background.Fixed.master()
                    ),
                    role = Role.Image,
                    onClick = onClose
                )
        )
    }
}

/**
 * The target is at x 300 px with width 200 px, so its center is at 400 px. PreviewRight uses x 810
 * px, center 910 px, to show the other side on a wide enough preview.
 */
@Preview
@Composable
private fun PreviewLeft() {
    MdcTheme {
        Onboarding(
            data = OnboardingData(
                title = "Title",
                viewCoordinates = intArrayOf(300, 50),
                viewHeight = 100,
                viewWidth = 200,
                acceptTextRes = R.string.product_ok
            ), {}, {}
        )
    }
}

@Preview
@Composable
private fun PreviewRight() {
    MdcTheme {
        Onboarding(
            data = OnboardingData(
                title = "Title",
                viewCoordinates = intArrayOf(810, 50),
                viewHeight = 100,
                viewWidth = 200,
                acceptTextRes = R.string.product_ok
            ), {}, {}
        )
    }
}
