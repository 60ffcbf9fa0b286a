/*
 * Shows a full-screen explanation view built on a ConstraintLayout. It has a rounded green header
 * band across the top 24% of the screen and a bordered card with a title, a subtitle and a map
 * illustration that starts inside that band. A circular check badge sits on the card's top edge,
 * and a bottom sheet with two buttons is pinned to the screen bottom. The two callbacks are passed
 * unchanged to the sheet's buttons, and the only state kept is the remembered button setup.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.map.rationale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.remember
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

@Composable
fun AcquiringMapRationaleDescription(
    acceptClick: () -> Unit,
    cancelClick: () -> Unit
) {
    // Every child is placed only through the constraint refs created below, so a new child also
    // needs its own ref and constrainAs block.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize(1F)
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // Destructuring gives exactly the four refs this layout uses.
        val (backgroundRef, iconRef, columnDescriptionRef, bottomSheetRef) = createRefs()
        // The guideline sits at 24% of the layout height from the top, so on an 800dp-tall screen
        // the header band ends at 192dp.
        val guideline120 = createGuidelineFromTop(0.24f)
        // Only the bottom corners are rounded, so the band meets the screen top flat. The same
        // shape goes to background and border so their outlines match.
        val roundedShape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = dimensionResource(id = R.dimen._20sdp),
            bottomStart = dimensionResource(id = R.dimen._20sdp)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    color = colorResource(id = R.color.light_green_bg_success),
                    shape = roundedShape
                )
                .border(
                    BorderStroke(
                        dimensionResource(id = R.dimen._1sdp),
                        color = colorResource(id = R.color.stroke_warning_color)
                    ),
                    shape = roundedShape
                )
                .constrainAs(backgroundRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(guideline120)
                    // Filling to constraints on both axes stretches the band across the full width
                    // and down to the guideline, so its height follows the guideline, not its
                    // content.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        )

        val roundedShapeDescription = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp))
        // This value is both the card's top offset and the badge's size.
        val margin60 = dimensionResource(id = R.dimen._60sdp)
        val margin16 = dimensionResource(id = R.dimen._16sdp)
        // The top padding is 50sdp against 25sdp on the sides, which leaves space under the badge
        // resting on the card's top edge.
        Column(
            modifier = Modifier
                .background(
                    color = getColorAttribute(R.attr.colorOnBackground),
                    shape = roundedShapeDescription
                )
                .border(
                    width = dimensionResource(id = R.dimen._1sdp),
                    color = colorResource(id = R.color.color_border),
                    shape = roundedShapeDescription
                )
                .padding(
                    start = dimensionResource(id = R.dimen._25sdp),
                    top = dimensionResource(id = R.dimen._50sdp),
                    end = dimensionResource(id = R.dimen._25sdp),
                    bottom = dimensionResource(id = R.dimen._25sdp)
                )
                .constrainAs(columnDescriptionRef) {
                    // The card starts 60sdp below the screen top, so it overlaps the header band
                    // whenever the band is taller than that.
                    top.linkTo(parent.top, margin = margin60)
                    start.linkTo(parent.start, margin = margin16)
                    end.linkTo(parent.end, margin = margin16)
                    // The height wraps the texts and image, while the width spans the screen minus
                    // 16sdp on each side.
                    height = Dimension.wrapContent
                    width = Dimension.fillToConstraints
                }
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(1f),
                text = stringResource(R.string.acquiring_map_rationale_title),
                style = TextSubtitle.medium(),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = dimensionResource(id = R.dimen._16sdp)),
                text = stringResource(R.string.acquiring_map_rationale_sub_title),
                style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
                textAlign = TextAlign.Center
            )
            // Padding is applied after size, so it sits inside the 160sdp square and leaves 160 by
            // 144sdp for the drawing.
            Image(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._160sdp))
                    .padding(top = dimensionResource(id = R.dimen._16sdp))
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_map_point),
                contentDescription = null
            )
        }
        val margin4 = dimensionResource(id = R.dimen._4sdp)
        // Order matters here: the circle is painted across the full 60sdp, and the 4sdp padding
        // then insets the icon, leaving a ring of background around it.
        Image(
            modifier = Modifier
                .background(ColorTokens.Background.General.based(), CircleShape)
                .size(margin60)
                .padding(margin4)
                .constrainAs(iconRef) {
                    // The badge's bottom meets the card's top, and it is centred between the
                    // card's edges. With the card at 60sdp and the badge 60sdp tall, it spans from
                    // the screen top down to the card.
                    bottom.linkTo(columnDescriptionRef.top)
                    end.linkTo(columnDescriptionRef.end)
                    start.linkTo(columnDescriptionRef.start)
                },
            painter = painterResource(id = R.drawable.ic_icon_check_green),
            contentDescription = null
        )
        // The sheet is pinned to the parent bottom across the full width and gets both callbacks
        // for its buttons.
        BottomSheet(
            modifier = Modifier
                .constrainAs(bottomSheetRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {
            bottomSheetContent(acceptClick, cancelClick)
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // No-op lambdas let the preview render the buttons without any action behind them.
    AcquiringMapRationaleDescription({},{})
}

/**
 * The sheet's two actions: the green button opens the permission settings, the white one leaves
 * the screen.
 */
@Composable
private fun bottomSheetContent(acceptClick: () -> Unit, cancelClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._8sdp))
    ) {
        // remember runs the apply block only on the first composition here, so the button text
        // resource is set once rather than on every recomposition.
        val acceptButton = remember {
            ButtonViewConfigurator.GREEN_BUTTON.apply {
                buttonTextRes.value = R.string.acquiring_map_rationale_btn_settings
            }
        }
        val cancelButton = remember {
            ButtonViewConfigurator.WHITE_BUTTON.apply {
                buttonTextRes.value = R.string.cancel
            }
        }
        // Column order puts the accept button above the cancel button, with 8sdp between them.
        BaseButton(buttonData = acceptButton, onClick = acceptClick)
        BaseButton(buttonData = cancelButton, onClick = cancelClick)
    }
}
