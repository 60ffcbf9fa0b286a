/*
 * Draws an onboarding overlay over a screen: a dimmed layer with a rounded hole around a target
 * button, a close icon, an accept button, and an arrow with an icon and text placed next to the
 * target. ButtonSpotlightStDetails stacks these in one Box. The spotlight canvas comes first, then
 * the controls, then the info column, so each later layer draws over the earlier ones. Coordinates
 * arrive as an IntArray whose first two entries are the target's x and y in pixels, with its
 * height and width also in pixels. Both callbacks receive the same buttonAction.
 */
package ua.com.welnolor.core.modules.main.more

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.dpToPx
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Entry point for the overlay. The coordinates array must hold at least two entries, or the
 * indexing in the children throws.
 */
@Composable
internal fun ButtonSpotlightStDetails(
    coordinates: IntArray,
    height: Int,
    width: Int,
    buttonAction: MoreButtonAction,
    closeClick: (type: MoreButtonAction) -> Unit,
    greenBtnCLick: (type: MoreButtonAction) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Painted first, so the dim layer lies beneath the controls and the info text instead of
        // covering them.
        ButtonStSpotlight(coordinates, height, width)
        ControlStButtons(
            {
                closeClick(buttonAction)
            },
            {
                greenBtnCLick(buttonAction)
            },
        )

        // Comes last in the Box, so the arrow and text draw above the dim layer and the controls.
        ButtonOnBoardingStInfo(coordinates, width)
    }
}

@Composable
fun BoxScope.ButtonOnBoardingStInfo(coordinates: IntArray, width: Int) {
    val x = coordinates[0]
    val y = coordinates[1]
    // Compares x with the target's own width, not with the screen width, to decide which side of
    // the target the arrow goes on.
    val isXBeyondWidth = x > width
    val boxSizeXInPx = dimensionResource(R.dimen._108sdp)
    val boxSizeWidthInPx = dimensionResource(R.dimen._100sdp)
    // Lifts the column's bottom edge 2.4 arrow heights above y, so the arrow and text sit above
    // the target.
    val offsetY = (dpToPx(boxSizeXInPx) * 2.4).toInt()

    val arrowPadding = dpToPx(dimensionResource(R.dimen._2sdp))

    // When x exceeds the width, the arrow starts left of x by the arrow width plus padding;
    // otherwise it starts just past the target's right edge. For example, with x=40 and width=100
    // it starts at 140 px plus padding.
    val arrowEnd = if (isXBeyondWidth) {
        (x - dpToPx(boxSizeWidthInPx) - arrowPadding).toInt().pxToDp()
    } else {
        (x + width + arrowPadding).toInt().pxToDp()
    }
    // Screen height in px minus y minus offsetY, converted back to dp. For example, 2000 - 1200 -
    // 500 gives 300 px. This and arrowEnd must stay non-negative, because Modifier.padding rejects
    // negative values.
    val bottom = (dpToPx(LocalConfiguration.current.screenHeightDp.dp) - y - offsetY).toInt().pxToDp()

    Column(
        Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(bottom = bottom),
        Arrangement.Top,
        Alignment.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_navigation_btn_onboarding_arrow_5),
            contentDescription = null,
            modifier = Modifier
                .padding(start = arrowEnd)
                .size(
                    height = boxSizeXInPx,
                    width = boxSizeWidthInPx,
                ),
        )
        SupportBtnOnboardingStInfo()
    }
}

/**
 * Stacks a centred mail icon, an 8sdp gap and the info text vertically.
 */
@Composable
fun SupportBtnOnboardingStInfo() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_mail_green),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._48sdp))
                .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
        ButtonOnboardingInfoTextSt("Зробіть свято незабутнім 🎅🏻 \nНадішліть своїй дитині листівку від Святого Миколая з теплими словами та подарунком прямо у застосунку")
    }
}

/**
 * Text fills the width minus 26sdp on each side and is centred in white, so it stays readable on
 * the dim layer.
 */
@Composable
fun ButtonOnboardingInfoTextSt(firsText: String) {
    val textBody = TextBody.medium()
    Text(
        text = firsText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen._26sdp)),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = textBody,
    )
}

/**
 * Places a close icon at the top end and the accept button near the bottom, both inside the
 * caller's BoxScope.
 */
@Composable
fun BoxScope.ControlStButtons(close: () -> Unit, ok: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp),
    ) {
        // Remembered so the same interaction source survives recomposition and the ripple state is
        // not reset.
        val interactionSource = remember { MutableInteractionSource() }
        val ripple = ripple(
            bounded = false,
            color = ColorTokens.Background.Fixed.master(),
        )
        // The unbounded ripple spreads beyond the 24sdp icon bounds when the icon is pressed.
        Image(
            painter = painterResource(id = R.drawable.ic_close_neotoast),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = dimensionResource(id = R.dimen._16sdp))
                .size(dimensionResource(id = R.dimen._24sdp))
                .clickable(
                    interactionSource,
                    ripple,
                    role = Role.Image,
                    onClick = close,
                ),
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
    Column(
        Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(
                start = dimensionResource(id = R.dimen._14sdp),
                end = dimensionResource(id = R.dimen._14sdp),
                bottom = dimensionResource(id = R.dimen._34sdp),
            ),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // The label resource is written into the configurator's buttonTextRes state before it is
        // passed to BaseButton, so that state holds the accept text when the button composes.
        ButtonViewConfigurator.GREEN_BUTTON
            .also { it.buttonTextRes.value = R.string.lp_onboarding_btn_accept }
            .let { BaseButton(it, onClick = ok) }
    }
}

/**
 * Adapts the IntArray into an IntOffset and supplies tighter defaults than SpotlightSt's own: 4sdp
 * padding, a 24sdp radius and a 70 % alpha tone.
 */
@Composable
fun ButtonStSpotlight(
    coordinates: IntArray,
    height: Int,
    width: Int,
    values: PaddingValues = PaddingValues(dimensionResource(R.dimen._4sdp)),
    cornerRadius: Dp = dimensionResource(R.dimen._24sdp),
    color: Color = ColorTokens.Total.tone().copy(alpha = 0.7f),
) {
    SpotlightSt(
        offset = IntOffset(coordinates[0], coordinates[1]),
        height = height,
        width = width,
        values = values,
        cornerRadius = cornerRadius,
        color = color,
    )
}

@Composable
fun SpotlightSt(
    offset: IntOffset,
    height: Int,
    width: Int,
    values: PaddingValues = PaddingValues(dimensionResource(R.dimen._15sdp)),
    cornerRadius: Dp = dimensionResource(R.dimen._32sdp),
    color: Color = ColorTokens.Total.tone(),
) {
    val x = offset.x
    val y = offset.y
    // The padding Dp numbers are read as plain floats and added to the pixel coordinates as they
    // are. Left and right are resolved for left-to-right layout.
    val paddingLeft = values.calculateLeftPadding(LayoutDirection.Ltr).value
    val paddingRight = values.calculateRightPadding(LayoutDirection.Ltr).value
    val paddingTop = values.calculateTopPadding().value
    val paddingBottom = values.calculateBottomPadding().value

    // The target box grown by the padding on each side. For example, x=0, y=0, width=100,
    // height=100 with padding 4 gives Rect(-4, -4, 104, 104).
    val rect = Rect(
        x - paddingLeft,
        y - paddingTop,
        x + width + paddingRight,
        y + height + paddingBottom,
    )
    Canvas(
        modifier = Modifier.fillMaxSize()
    ) {
        val combinedPath = Path().apply {
            // Each corner radius adds the padding to the base radius, so the grown rect keeps
            // proportionate rounding. For example, radius 24 with padding 4 gives 28 on both axes.
            addRoundRect(
                RoundRect(
                    rect = rect,
                    cornerRadius = CornerRadius(
                        x = cornerRadius.value + paddingLeft,
                        y = cornerRadius.value + paddingTop,
                    ),
                ),
            )
        }
        // Fill everything except the highlighted rounded area
        clipPath(combinedPath, ClipOp.Difference) { drawRect(SolidColor(color)) }
    }
}

/**
 * Renders ButtonStSpotlight inside MdcTheme with a 100 by 100 px target at the origin, using the
 * default padding, radius and colour.
 */
@Composable
private fun SpotlightInFirstColumn() {
    MdcTheme {
        ButtonStSpotlight(
            coordinates = intArrayOf(0, 0),
            height = 100,
            width = 100,
        )
    }
}
