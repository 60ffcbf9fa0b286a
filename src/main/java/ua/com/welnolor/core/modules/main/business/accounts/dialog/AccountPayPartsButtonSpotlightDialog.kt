/*
 * Shows a full-screen, bottom-gravity dialog that darkens the screen around one on-screen view and
 * places onboarding text, an accept button and an arrow next to it. The caller passes the view's
 * screen coordinates and the view itself to create(). ScreenContent reads the view's current width
 * and height at composition time and hands them, with the coordinates, to ButtonSpotlightDetails.
 * That composable stacks the spotlight, a close toolbar and an info block in one Box. The info
 * block uses the x coordinate to choose the arrow's side and the y coordinate to sit above the
 * view. Close and accept both just dismiss the dialog.
 */
package ua.com.welnolor.core.modules.main.business.accounts.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.dpToPx
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Must be built through create(); ScreenContent reads both lateinit fields and throws if either
 * was never set, so a dialog recreated without them closes in onCreate.
 */
class AccountPayPartsButtonSpotlightDialog : BaseComposeDialog() {

    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.MATCH_PARENT

    private lateinit var coordinates: IntArray
    private lateinit var spotlightView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()

        // The window dim is zeroed here, so the only darkening set in this file is the 0.78-alpha
        // black handed to ButtonSpotlight.
        dialog?.window?.apply {
            attributes = attributes.apply {
                dimAmount = 0f
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // Width and height come from the live view rather than from create(), so they reflect its
        // size when this composes.
        ButtonSpotlightDetails(position = coordinates,
            height = spotlightView.height,
            screenWidth = spotlightView.width,
            onAccept = remember { { dismiss() } },
            onClose = remember { { dismiss() } }
        )
    }

    companion object {
        /**
         * Both arguments are kept by reference: the same IntArray and View objects are read later
         * in ScreenContent.
         */
        fun create(coordinates: IntArray, spotlightView: View): AccountPayPartsButtonSpotlightDialog {
            return AccountPayPartsButtonSpotlightDialog().apply {
                this.coordinates = coordinates
                this.spotlightView = spotlightView
            }
        }
    }

}

@Composable
fun ButtonSpotlightDetails(position: IntArray, height: Int, screenWidth: Int, onClose: () -> Unit, onAccept: () -> Unit) {
    // Children of the Box draw in order, so the toolbar and info block appear on top of the
    // spotlight layer.
    Box(modifier = Modifier.fillMaxSize()) {
        ButtonSpotlight(
            coordinates = position,
            height = height,
            width = screenWidth,
            values = PaddingValues(dimensionResource(id = R.dimen._2sdp)),
            cornerRadius = dimensionResource(id = R.dimen._30sdp),
            color = Color.Black.copy(alpha = 0.78f)
        )
        // An empty title leaves only the white close icon, which calls onClose.
        Toolbar(
            title = "",
            startIcon = R.drawable.ic_close_neotoast,
            startIconSize = dimensionResource(id = R.dimen._24sdp),
            startIconColor = Color.White,
            onStartIconClick = onClose
        )

        ButtonOnBoardingInfo(position = position, screenWidth = screenWidth, onAccept = onAccept)
    }
}

@Composable
private fun BoxScope.ButtonOnBoardingInfo(position: IntArray, screenWidth: Int, onAccept: () -> Unit) {
    // Needs position to hold at least two entries: index 0 is x here, and index 1 is y in the
    // bottom padding below. The flag is true when x exceeds the view's own width, e.g. x=600 and
    // width=500.
    val onLeftColumn = position[0] > screenWidth
    val degree = if (onLeftColumn) 180f else 0f
    val boxPicSize = dimensionResource(id = R.dimen._100sdp)
    val boxPicWidth = dimensionResource(id = R.dimen._120sdp)
    // Integer division before conversion, e.g. x=600, width=500 gives 500/3=166 px; x=40,
    // width=500 gives 540/3=180 px.
    val boxInfoPadding = if (onLeftColumn) pxToDp(screenWidth / 3) else pxToDp((position[0] + screenWidth) / 3)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            // Keeps the block above the highlighted button: distance from its top to the screen bottom
            .padding(bottom = pxToDp((dpToPx(LocalConfiguration.current.screenHeightDp.dp) - position[1]).toInt()) + dimensionResource(id = R.dimen._24sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Image(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._46sdp))
                .align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.ic_new_pie_chart),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._22sdp)),
            text = stringResource(id = R.string.onboarding_pay_parts_partner_btn),
            textAlign = TextAlign.Center,
            color = Color.White,
            style = TextSubtitle.medium()
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen._14sdp),
                    top = dimensionResource(id = R.dimen._30sdp),
                    end = dimensionResource(id = R.dimen._14sdp),
                    bottom = dimensionResource(id = R.dimen._30sdp)
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Writes the accept label into the configurator's buttonTextRes on every composition
            // before passing it to BaseButton.
            val greenButton = ButtonViewConfigurator.GREEN_BUTTON
            greenButton.buttonTextRes.value = R.string.lp_onboarding_btn_accept
            BaseButton(
                buttonData = greenButton,
                onClick = onAccept
            )
        }

        // With the flag set, the arrow is end-aligned with end padding and rotated 180° around Y,
        // which mirrors it; otherwise it is start-aligned with start padding and left unrotated.
        Image(
            modifier = Modifier
                .align(if (onLeftColumn) Alignment.End else Alignment.Start)
                .padding(start = if (onLeftColumn) 0.dp else boxInfoPadding, end = if (onLeftColumn) boxInfoPadding else 0.dp)
                .size(width = boxPicWidth, height = boxPicSize)
                .graphicsLayer {
                    rotationY = degree
                },
            painter = painterResource(id = R.drawable.ic_navigation_btn_onboarding_arrow_1),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
    }
}

@Preview(showSystemUi = true)
@Composable
private fun SpotlightInFirstColumn() {
    MdcTheme {

    }
}

@Preview
@Composable
private fun SpotlightInSecondColumn() {
    MdcTheme {

    }
}
