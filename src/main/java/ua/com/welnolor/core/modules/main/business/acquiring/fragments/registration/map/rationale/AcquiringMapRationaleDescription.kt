package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.map.rationale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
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

@ExperimentalMaterial3Api
@Composable
private fun AcquiringMapRationaleDescription(
    acceptClick: () -> Unit,
    cancelClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.wrapContentSize()
    ) {
        val (
            boxRef,
            imageRef,
            columnRef,
            bottomSheetRef
        ) = createRefs()

        // Marks 24% of this layout's resolved height. The tinted box spans from the top edge down
        // to this line.
        val topGuideline = createGuidelineFromTop(0.24f)

        // Only the bottom corners are rounded because the box's top edge sits flush with the
        // parent top.
        val boxShape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = dimensionResource(id = R.dimen._20sdp),
            bottomStart = dimensionResource(id = R.dimen._20sdp),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.light_green_bg_success),
                    shape = boxShape
                )
                .border(
                    border = BorderStroke(
                        width = dimensionResource(id = R.dimen._1sdp),
                        color = colorResource(id = R.color.stroke_warning_color)
                    ),
                    shape = boxShape
                )
                .constrainAs(boxRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(topGuideline)
                    // Without fillToConstraints the empty Box would measure to zero height and not
                    // show. This stretches it from the parent top to the guideline.
                    height = Dimension.fillToConstraints
                }
        )

        val columnShape = RoundedCornerShape(size = dimensionResource(id = R.dimen._12sdp))
        // Equals the 60sdp icon size, so the icon anchored above the card fills exactly the gap
        // between the parent top and the card.
        val columnTopMargin = dimensionResource(id = R.dimen._60sdp)
        val columnHorizontalMargin = dimensionResource(id = R.dimen._16sdp)
        Column(
            modifier = Modifier
                .background(
                    color = getColorAttribute(R.attr.colorOnBackground),
                    shape = columnShape
                )
                .border(
                    width = dimensionResource(id = R.dimen._1sdp),
                    color = colorResource(id = R.color.color_border),
                    shape = columnShape
                )
                .padding(
                    start = dimensionResource(id = R.dimen._25sdp),
                    top = dimensionResource(id = R.dimen._50sdp),
                    end = dimensionResource(id = R.dimen._25sdp),
                    bottom = dimensionResource(id = R.dimen._25sdp)
                )
                .constrainAs(columnRef) {
                    top.linkTo(parent.top, columnTopMargin)
                    start.linkTo(parent.start, columnHorizontalMargin)
                    end.linkTo(parent.end, columnHorizontalMargin)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.acquiring_map_rationale_title),
                textAlign = TextAlign.Center,
                style = TextSubtitle.medium(),
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._16sdp)),
                text = stringResource(id = R.string.acquiring_map_rationale_sub_title),
                textAlign = TextAlign.Center,
                style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
            )

            Image(
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen._160sdp))
                    .padding(top = dimensionResource(id = R.dimen._16sdp))
                    .align(alignment = Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_map_point),
                contentDescription = null
            )

        }


        // background comes before size and padding, so the circle covers the full 60sdp and the
        // 4sdp padding insets only the icon, leaving 52sdp for it.
        Image(
            modifier = Modifier
                .background(
                    color = ColorTokens.Background.General.based(),
                    shape = CircleShape
                )
                .size(size = dimensionResource(id = R.dimen._60sdp))
                .padding(dimensionResource(id = R.dimen._4sdp))
                .constrainAs(imageRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The icon's bottom is tied to the card's top, so the icon moves with the card
                    // if the card's top margin changes.
                    bottom.linkTo(columnRef.top)
                },
            painter = painterResource(id = R.drawable.ic_icon_check_green),
            contentDescription = null
        )

        BottomSheet(
            modifier = Modifier.constrainAs(bottomSheetRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // Stretches the sheet across the full width between the parent edges instead of
                // wrapping its content.
                width = Dimension.fillToConstraints
            }
        ) {
            // Both callbacks pass through unchanged. This composable adds no handling of its own.
            AcquiringMapRationaleDescriptionBottomSheetContent(
                acceptClick = acceptClick,
                cancelClick = cancelClick
            )
        }
    }
}
