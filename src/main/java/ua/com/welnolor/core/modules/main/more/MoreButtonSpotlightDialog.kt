/*
 * Draws a spotlight onboarding: a full-screen shade with a rounded hole around a target view, a
 * close cross at the top, a green accept button at the bottom, and an arrow beside the target.
 * MoreButtonSpotlightDialog takes the target's pixel position, the view for its size, and the
 * button action. It turns off window dimming and composes ButtonSpotlightDetails, which stacks
 * Spotlight, ControlButtons and ButtonOnBoardingInfo in one Box. ButtonSpotlight is also called
 * from Onboarding to draw the shade alone.
 */
package ua.com.welnolor.core.modules.main.more

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.Surface
import androidx.compose.material3.ripple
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.dpToPx
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Every parameter has a default, so the class can be built without arguments. Such an instance has
 * zero coordinates, no size and no action, and draws nothing.
 */
class MoreButtonSpotlightDialog(
    private val coordinates: IntArray = IntArray(2),
    private val spotlightView: View? = null,
    private val btn: MoreButtonAction? = null,
) : BaseComposeDialog() {

    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = LinearLayout.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = LinearLayout.LayoutParams.MATCH_PARENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The spotlit view and its button are not kept across recreation, so a recreated dialog
        // closes instead of drawing a spotlight on nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            val params = window.attributes
            // With zero dim the window does not darken what lies behind it, so the only shading is
            // the color Spotlight paints around its hole.
            params.dimAmount = 0f
            window.attributes = params
        }
    }

    @Composable
    override fun ScreenContent() {
        // A missing view gives a 0 by 0 target. A null btn returns from ScreenContent before any
        // content is composed. Both callbacks only dismiss and ignore the action passed to them.
        ButtonSpotlightDetails(
            coordinates = coordinates,
            height = spotlightView?.height ?: 0,
            width = spotlightView?.width ?: 0,
            buttonAction = btn ?: return,
            closeClick = {
                dismiss()
            },
            greenBtnCLick = {
                dismiss()
            }
        )
    }

}

/**
 * More button spotlight composables.
 */

@Composable
fun ButtonSpotlightDetails(
    coordinates: IntArray,
    height: Int,
    width: Int,
    buttonAction: MoreButtonAction,
    closeClick: (MoreButtonAction) -> Unit,
    greenBtnCLick: (MoreButtonAction) -> Unit
) {
    // Children draw in order, so the buttons and the arrow stay above the shade.
    Box(Modifier.fillMaxSize()) {
        ButtonSpotlight(coordinates, height, width)
        ControlButtons(
            close = { closeClick(buttonAction) },
            ok = { greenBtnCLick(buttonAction) }
        )
        ButtonOnBoardingInfo(
            coordinates = coordinates,
            width = width,
            buttonAction = buttonAction
        )
    }
}

@Composable
fun BoxScope.ButtonOnBoardingInfo(
    coordinates: IntArray,
    width: Int,
    buttonAction: MoreButtonAction
) {
    // icon position
    val (left, top) = coordinates
    // Compares the target's left x with its own width. With left 700 and width 200 this is true,
    // and the arrow keeps rotation 0 and goes left of the target. With left 100 it is false, and
    // the image is mirrored by rotationY 180 and goes to the right.
    val rightSide = left > width
    val rotation = if (rightSide) {
        0f
    } else {
        180f
    }
    val arrowHeight = dimensionResource(id = R.dimen._92sdp)
    val arrowWidth = dimensionResource(id = R.dimen._44sdp)
    val arrowSafetyOffset = dimensionResource(id = R.dimen._20sdp).dpToPx()
    // Worked out in pixels, then converted to dp. On the right side it is left minus the arrow
    // width minus the _20sdp gap; otherwise it is left + width + gap.
    val arrowLeftPosition =
        if (rightSide) {
            (left - arrowWidth.dpToPx() - arrowSafetyOffset).toInt().pxToDp()
        } else {
            (left + width + arrowSafetyOffset).toInt().pxToDp()
        }

    // Distance from the configured screen height up to the target's top, less a third of the arrow
    // height. The arrow's lower end therefore sits a third of its height below the target's top.
    val bottomPading = (LocalConfiguration.current.screenHeightDp.dp.dpToPx() - top - (arrowHeight.dpToPx() / 3).toInt()).toInt().pxToDp()
    Column(
        Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(bottom = bottomPading)
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))

        val arrowPainter = painterResource(R.drawable.ic_support_btn_spotlight_arrow)
        // arrow points to the button from the side opposite to it
        Image(
            painter = arrowPainter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = arrowLeftPosition)
                .size(width = arrowWidth, height = arrowHeight)
                .graphicsLayer { rotationY = rotation }
        )
    }
}

@Composable
fun BoxScope.ControlButtons(
    close: () -> Unit,
    ok: () -> Unit
) {
    // A top bar at least 56dp high, at the Box's top start, holding a white close cross at its end
    // edge.
    Box(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
    ) {
        val closePainter = painterResource(R.drawable.ic_close_neotoast)
        Image(
            painter = closePainter,
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.White),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = dimensionResource(id = R.dimen._16sdp))
                .size(dimensionResource(id = R.dimen._24sdp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                    onClick = close,
                    onClickLabel = null,
                    role = Role.Image
                )
        )
    }
    // Accept button pinned to the bottom, with _14sdp side insets and a _34sdp bottom inset.
    Column(
        Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(
                start = dimensionResource(id = R.dimen._14sdp),
                end = dimensionResource(id = R.dimen._14sdp),
                bottom = dimensionResource(id = R.dimen._34sdp)
            )
    ) {

        // Writes the accept label into GREEN_BUTTON's buttonTextRes, then hands the configurator
        // to BaseButton with ok as its click.
        ButtonViewConfigurator.GREEN_BUTTON.apply {
            buttonTextRes.value = R.string.lp_onboarding_btn_accept
        }.let { BaseButton(it, onClick = ok) }
    }
}

/**
 * Spotlight with tighter defaults, _4sdp padding and _24sdp corners. coordinates needs at least
 * two entries, with x first.
 */
@Composable
fun ButtonSpotlight(
    coordinates: IntArray,
    height: Int,
    width: Int,
    values: PaddingValues = PaddingValues(dimensionResource(id = R.dimen._4sdp)),
    cornerRadius: Dp = dimensionResource(id = R.dimen._24sdp),
    color: Color = ColorTokens.Total.tone()
) {
    Spotlight(IntOffset(coordinates[0], coordinates[1]), height, width, values, cornerRadius, color)
}

/**
 * Shades the whole Canvas except a rounded rect around the target. The padding numbers are read
 * with Ltr, so left and right do not swap in right-to-left layouts. Offset (100, 200), width 300,
 * height 80 and padding 4 give 96, 196, 404, 284. The corner radii are cornerRadius plus the left
 * and top padding.
 */
@Composable
fun Spotlight(
    offset: IntOffset,
    height: Int,
    width: Int,
    values: PaddingValues = PaddingValues(dimensionResource(id = R.dimen._15sdp)),
    cornerRadius: Dp = dimensionResource(id = R.dimen._32sdp),
    color: Color = ColorTokens.Total.tone()
) {

    val x = offset.x
    val y = offset.y

    val paddingRight = values.calculateRightPadding(LayoutDirection.Ltr).value
    val paddingLeft = values.calculateLeftPadding(LayoutDirection.Ltr).value
    val paddingBottom = values.calculateBottomPadding().value
    val paddingTop = values.calculateTopPadding().value

    val rect = Rect(
        left = x - paddingLeft,
        top = y - paddingTop,
        right = x + width + paddingRight,
        bottom = y + height + paddingBottom
    )
    Canvas(modifier = Modifier.fillMaxSize()) {
        val path = Path().apply {
            this.addRoundRect(
                RoundRect(
                    rect = rect,
                    cornerRadius = CornerRadius(cornerRadius.value + paddingLeft, cornerRadius.value + paddingTop)
                )
            )
        }

        // everything except the highlighted area is covered
        clipPath(path, ClipOp.Difference) {
            drawRect(SolidColor(color))
        }
    }
}

@Composable
private fun SpotlightInSecondColumn() = MdcTheme {
    Surface {
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Blue)
        ) {
            Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                ButtonSpotlightDetails(
                    coordinates = intArrayOf(700, dimensionResource(id = R.dimen._55sdp).value.toInt()),
                    height = 200,
                    width = (LocalConfiguration.current.screenWidthDp.dp - dimensionResource(id = R.dimen._14sdp) * 2 - dimensionResource(id = R.dimen._24sdp)).value.toInt(),
                    buttonAction = MoreButtonAction.Loyalty,
                    closeClick = {},
                    greenBtnCLick = {}
                )
            }
        }
    }
}
