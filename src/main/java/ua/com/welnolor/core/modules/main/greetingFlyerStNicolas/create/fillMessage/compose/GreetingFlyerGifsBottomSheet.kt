/*
 * Shows a full-height modal bottom sheet that lets the user pick one looping Lottie animation from
 * a fixed list of raw resources. The sheet wraps a titled staggered grid, and each grid tile plays
 * one animation. A tile is highlighted when its raw resource id equals the caller's selected
 * value. Tapping a tile reports that id through gifSelected, and the caller owns both the
 * selection state and closing the sheet.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlin.collections.listOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody

/**
 * The grid shows the tiles in this list's order, and each entry's raw resource id is also the
 * value passed back on selection.
 */
val greetingFlyerGifsStNicholas = listOf(
    R.raw.gf_st_nicholas_3,
    R.raw.gf_st_nicholas_4,
    R.raw.gf_st_nicholas_2,
    R.raw.gf_st_nicholas_1,
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GreetingFlyerGifsStBottomSheet(
    selected: Int,
    onDismiss: () -> Unit,
    gifSelected: (Int) -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its expanded state, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Only the top corners are rounded, and the empty dragHandle lambda means no handle is drawn
    // above the content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen._20sdp),
            topEnd = dimensionResource(R.dimen._20sdp),
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        containerColor = getColorAttribute(R.attr.colorOnBackground),
        dragHandle = {}
    ) {
        // onDismiss is not passed down, so tapping a tile only reports the id and leaves the sheet
        // open until the caller closes it.
        GifsBottomSheetContent(selected, gifSelected)
    }
}

@Composable
fun GifsBottomSheetContent(
    selected: Int,
    gifSelected: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._24sdp)))
        Text(
            text = stringResource(R.string.greeting_flyer_fill_message_gif),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextBody.medium()
        )
        CustomStaggeredVerticalGrid(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._6sdp))
                .padding(top = dimensionResource(R.dimen._6sdp), bottom = dimensionResource(R.dimen._30sdp))

        ) {
            // Selection is an equality test on resource ids, so at most one tile is highlighted,
            // and none if selected matches no listed id.
            greetingFlyerGifsStNicholas.forEach { id ->
                GreetingFlyerGif(id, id == selected, gifSelected)
            }
        }
    }
}

/**
 * Draws one square, bordered, clickable tile that loops the raw Lottie animation id. When
 * selected, it uses a thicker border in the focus color.
 */
@Composable
fun GreetingFlyerGif(
    @RawRes id: Int,
    selected: Boolean,
    onSelected: (Int) -> Unit,
) {
    // Holds the tile's measured size in pixels. It starts at Size.Zero, so the first frame has
    // zero height until layout reports a width and recomposition applies it. For example, a 320px
    // width at density 2 gives a 160dp height.
    var progress by remember { mutableStateOf(Size.Zero) }

    val density = LocalDensity.current
    // Height follows the measured width so the tile stays square
    val widthDp = with(density) { progress.width.toDp() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen._8sdp)),
        contentAlignment = Alignment.TopStart
    ) {
        // repeatCount = -1 is Lottie's infinite repeat, so each animation loops. The update lambda
        // is remembered per id, so a new setAnimation/playAnimation lambda is built only when id
        // changes. The last padding insets the animation inside the border.
        AndroidView(
            factory = { context -> LottieAnimationView(context).apply { repeatCount = -1 } },
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { progress = it.size.toSize() }
                .height(widthDp)
                .background(
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
                )
                .border(
                    width = if (selected) dimensionResource(R.dimen._3sdp)
                    else dimensionResource(R.dimen._1sdp),
                    color = getColorAttribute(
                        if (selected) R.attr.color_border_focus
                        else R.attr.colorOnBackgroundVariant7
                    ),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        color = ColorTokens.Background.Fixed.master()
                    ),
                    onClick = remember(id, onSelected) { { onSelected(id) } }
                )
                .padding(dimensionResource(R.dimen._8sdp)),
            update = remember(id) { { view: LottieAnimationView -> view.setAnimation(id); view.playAnimation() } }
        )
    }
}

@Preview
@Composable
private fun GifsSelectedPreview() {
    MdcTheme {
        GifsBottomSheetContent(
            selected = R.raw.gf_new_year_6,
            gifSelected = {}
        )
    }
}

@Preview
@Composable
private fun GifsPreview() {
    // Passing 0 as selected renders the grid with no highlighted tile.
    MdcTheme {
        GifsBottomSheetContent(
            selected = 0,
            gifSelected = {}
        )
    }
}
