/*
 * Shows a full-screen waiting state for a family tie request. It layers a tinted page, a header
 * band with rounded bottom corners, a card over that band, and a bottom sheet holding one green
 * button. Content builds the card body through ContainerCard and draws each info row with
 * DiscountItemWithImage. The only thing that leaves the screen is the buttonClick callback, which
 * the button receives unchanged. Two previews render Content in light and dark mode with an empty
 * click handler.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.tiesProcessing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.domain.base.AnimationType
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.extensions.resolveIconModel

@Composable
internal fun Content(buttonClick: () -> Unit) {
    // The result's value is null while the raw animation loads, so LottieAnimation draws nothing
    // until then and afterwards loops forever.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(AnimationType.APPLE_WAIT.animID))

    // TopStart alignment stacks the children in order: the header band at the back, then the card
    // column over it, then the button row, which is aligned separately to the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        contentAlignment = Alignment.TopStart
    ) {
        // Clip and border use the same shape, so the 2dp stroke follows the 20sdp bottom corners,
        // and the background after them is clipped to that shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen._112sdp))
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = dimensionResource(R.dimen._20sdp),
                        bottomStart = dimensionResource(R.dimen._20sdp)
                    )
                )
                .border(
                    width = 2.dp,
                    color = getColorAttribute(R.attr.color_border_default),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = dimensionResource(R.dimen._20sdp),
                        bottomStart = dimensionResource(R.dimen._20sdp)
                    )
                )
                .background(getColorAttribute(R.attr.color_bg_general_based))
        )

        // With no modifier of its own, this column takes its width from the card's fillMaxWidth.
        // The card's 48sdp top padding places it partly over the 112sdp header band.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContainerCard {
                // Size comes before padding in the chain, so the 12sdp top padding is taken from
                // inside the 100sdp box rather than added to it.
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._100sdp))
                        .align(Alignment.CenterHorizontally)
                        .padding(top = dimensionResource(R.dimen._12sdp)),
                    iterations = LottieConstants.IterateForever
                )

                // Full width with centered alignment keeps the title centered in the card whatever
                // its length.
                Text(
                    text = stringResource(R.string.family_ties_processing_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen._12sdp)),
                    color = ColorTokens.Text.Default.primary(),
                    textAlign = TextAlign.Center,
                    style = TextBody.medium()
                )

                // Only the second item supplies an icon; resolveIconModel decides how it is used
                // alongside the image.
                listOf(
                    InfoModel(
                        title = stringResource(R.string.family_ties_processing_subtitle_item_first),
                        image = R.drawable.ic_help_info_purple
                    ),
                    InfoModel(
                        title = stringResource(R.string.family_ties_processing_subtitle_item_second),
                        image = R.drawable.ic_message_yellow,
                        icon = IconLocal(
                            R.attr.color_bg_fixed_v3,
                            Icons.icon_help.getIconUrl()
                        )
                    )

                ).forEach { model ->
                    DiscountItemWithImage(model = model)
                }
            }
        }

        // Aligning this row to BottomCenter of the outer Box keeps the bottom sheet at the bottom
        // of the screen, drawn over anything above it.
        Row(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            BottomSheet(modifier = Modifier.align(Alignment.Bottom)) {
                // Remember keeps one button configuration across recompositions. The copy of
                // GREEN_BUTTON replaces only the text resource, which is itself held in a state
                // object.
                val state = remember {
                    mutableStateOf(
                        ButtonViewConfigurator.GREEN_BUTTON.copy(
                            buttonTextRes = mutableStateOf(R.string.family_ties_processing_btn)
                        )
                    )
                }
                // The caller's callback goes straight to the button; the button's state is never
                // changed here after it is created.
                BaseButton(buttonData = state.value, onClick = buttonClick)
            }
        }
    }
}

/**
 * Gives the card 12sdp side insets, a 48sdp top inset, 12sdp rounded corners and a 1dp border.
 * Children are placed in an inner column with 18sdp horizontal and 12sdp vertical padding, so they
 * stack from the top and align to the start.
 */
@Composable
private fun ContainerCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(R.dimen._12sdp),
                top = dimensionResource(R.dimen._48sdp),
                end = dimensionResource(R.dimen._12sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        colors = CardDefaults.cardColors(containerColor = ColorTokens.Background.General.based()),
        border = BorderStroke(width = 1.dp, color = ColorTokens.Border.default())
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(R.dimen._18sdp),
                    top = dimensionResource(R.dimen._12sdp),
                    end = dimensionResource(R.dimen._18sdp),
                    bottom = dimensionResource(R.dimen._12sdp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Content runs inside the inner column, so each element it emits is placed below the
            // previous one.
            content.invoke()
        }
    }
}

/**
 * Lays out one info row: the model's picture, then its title. The 12sdp top padding on every row
 * also spaces the rows from the title and from each other.
 */
@Composable
private fun DiscountItemWithImage(model: InfoModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(R.dimen._12sdp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The modifier asks for an 18sdp element centered vertically in the row; resolveIconModel
        // picks what to draw from the model's image and optional icon.
        model.resolveIconModel(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(R.dimen._18sdp))
        )

        // Weight 1f gives the text all width left after the 18sdp picture, so long titles wrap
        // instead of pushing the picture out. The 12sdp start padding separates the text from the
        // picture.
        Text(
            text = model.title,
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(R.dimen._12sdp))
                .align(Alignment.CenterVertically),
            color = ColorTokens.Text.Default.primary(),
            style = TextSubBody.regular()
        )
    }
}

@DevicePreviewPixelWithUi
@Composable
private fun PreviewLight() {
    // The click handler is empty, so pressing the button in the light preview does nothing.
    Content {

    }
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    // Same screen as the light preview, shown in dark mode, again with a click handler that does
    // nothing.
    Content {

    }
}
