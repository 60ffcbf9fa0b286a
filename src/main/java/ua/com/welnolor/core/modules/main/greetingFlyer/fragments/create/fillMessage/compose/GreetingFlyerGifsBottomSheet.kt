/*
 * Shows a modal bottom sheet where the user picks one of a fixed set of Lottie animations for a
 * greeting flyer. GreetingFlyerGifsBottomSheet wraps GifsBottomSheetContent in a sheet, and the
 * content draws a title and a staggered grid with one GreetingFlyerGif tile per entry of
 * greetingFlyerGifs. Selection is not stored here: the caller passes the current animationID, each
 * tile compares its own ID with it to choose its border, and a tap reports the tile's ID through
 * gifSelected, so the caller must store it and recompose for the highlight to move.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.example.domain.base.AnimationType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * The list order is the tile order in the grid; an animationID that matches no entry leaves every
 * tile unhighlighted.
 */
val greetingFlyerGifs = listOf(
    AnimationType.APPLE_CALL.animID,
    AnimationType.APPLE_CASH.animID,
    AnimationType.APPLE_WAIT.animID,
    AnimationType.APPLE_OKAY.animID
)

@Composable
fun GreetingFlyerGifsBottomSheet(
    animationID: Int,
    onDismiss: () -> Unit,
    gifSelected: (Int) -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height instead of
    // stopping half open.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The empty dragHandle lambda draws no handle; closing the sheet still calls onDismiss, and
    // the caller must then drop this composable from composition.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen._20sdp),
            topEnd = dimensionResource(R.dimen._20sdp),
        ),
        containerColor = getColorAttribute(R.attr.colorOnBackground),
        dragHandle = {}
    ) {
        GifsBottomSheetContent(animationID, gifSelected)
    }
}

@Composable
fun GifsBottomSheetContent(
    animationID: Int,
    gifSelected: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen._24sdp)))
        Text(
            text = stringResource(R.string.greeting_flyer_fill_message_gif),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextBody.medium()
        )
        CustomStaggeredVerticalGrid(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._6sdp))
                .padding(
                    top = dimensionResource(R.dimen._6sdp),
                    bottom = dimensionResource(R.dimen._30sdp)
                )
        ) {
            // The highlight uses plain equality, so if the list held the same ID twice, both tiles
            // would show as selected.
            greetingFlyerGifs.forEach { gif ->
                GreetingFlyerGif(gif, gif == animationID, gifSelected)
            }
        }
    }
}

@Composable
fun GreetingFlyerGif(gifID: Int, selected: Boolean, onSelected: (Int) -> Unit) {
    // Holds the last measured pixel size and starts at Size.Zero, so on the first frame the tile
    // is 0 dp tall; once onGloballyPositioned writes the real size, the state change triggers a
    // recomposition with the square height.
    val itemSize = remember {
        mutableStateOf(Size.Zero)
    }
    // Tile height follows its measured width, keeping it square
    val itemHeight = with(LocalDensity.current) {
        itemSize.value.width.toDp()
    }
    // The selected tile also gets a 3 sdp border instead of 1 sdp, as set in the border modifier
    // below.
    val focusColor = if (selected) {
        R.attr.color_border_focus
    } else {
        R.attr.colorOnBackgroundVariant7
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen._8sdp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory builds the view once, while update sets the animation from gifID and starts
        // playback after creation and again when recomposition calls it. Modifier order matters:
        // size is read before the height is applied, so a 300 px width at density 2 gives a height
        // of 150 dp. Background and border sit outside the final padding, so the animation is
        // inset within the rounded frame.
        AndroidView(
            factory = { context ->
                LottieAnimationView(context).apply {
                    // Makes the chosen animation loop without end rather than play once.
                    repeatCount = LottieDrawable.INFINITE
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    itemSize.value = coordinates.size.toSize()
                }
                .height(itemHeight)
                .background(
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(
                        dimensionResource(id = R.dimen._12sdp)
                    )
                )
                .border(
                    width = dimensionResource(id = if (selected) R.dimen._3sdp else R.dimen._1sdp),
                    color = getColorAttribute(focusColor),
                    shape = RoundedCornerShape(
                        dimensionResource(id = R.dimen._12sdp)
                    )
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        color = ColorTokens.Background.Fixed.master()
                    ),
                    onClick = {
                        onSelected(gifID)
                    }
                )
                .padding(dimensionResource(R.dimen._8sdp)),
            update = {
                it.setAnimation(gifID)
                it.playAnimation()
            }
        )
    }
}

/**
 * Previews the grid with APPLE_CASH preselected, so the second tile has the focus border.
 */
@Preview
@Composable
private fun GifsSelectedPreview() {
    MdcTheme {
        GifsBottomSheetContent(
            AnimationType.APPLE_CASH.animID,
            {}
        )
    }
}

/**
 * Previews the grid with APPLE_CALL preselected, so the first tile has the focus border.
 */
@Preview
@Composable
private fun GifsPreview() {
    MdcTheme {
        GifsBottomSheetContent(
            AnimationType.APPLE_CALL.animID,
            {}
        )
    }
}
