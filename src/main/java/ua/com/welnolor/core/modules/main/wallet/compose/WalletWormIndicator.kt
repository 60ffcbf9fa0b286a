/*
 * Draws one dot per page of a PagerState, with an optional rounded "worm" that stretches between
 * dots as the pager scrolls. WalletWormIndicator places an icon before WormIndicator on a pill
 * background. WormIndicator lays out the dots and overlays a dot-sized box whose wormTransition
 * modifier paints the worm from the pager's live scroll position. Because that position is read
 * inside the draw block, scrolling redraws the worm without recomposing the layout. The preview
 * wires a pager and Next/Previous buttons to drive it.
 */
package ua.com.welnolor.core.modules.main.wallet.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

@Composable
fun WalletWormIndicator(
    pagerState: PagerState,
    spacing: Dp = dimensionResource(id = R.dimen._5sdp),
    dotSize: Dp = dimensionResource(id = R.dimen._5sdp),
    isWormVisible: Boolean = true
) {
    val dotColor = ColorTokens.Background.Fixed.light_600()
    val wormColor = ColorTokens.Background.Fixed.master()

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_cardadd),
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = if (isWormVisible) dotColor else wormColor
            )
            Spacer(modifier = Modifier.size(6.dp))
            // No onDotClick is passed, so the dots here ignore taps; the background and padding
            // wrap both dots and worm, keeping them aligned inside the same padded box.
            WormIndicator(
                pagerState = pagerState,
                spacing = spacing,
                dotSize = dotSize,
                dotColor = dotColor,
                wormColor = wormColor,
                isWormVisible = isWormVisible,
                modifier = Modifier
                    .background(
                        ColorTokens.Background.Fixed.tr_netural(),
                        RoundedCornerShape(36.dp)
                    )
                    .padding(dimensionResource(id = R.dimen._3sdp))
            )
        }
    }
}

@Composable
fun WormIndicator(
    pagerState: PagerState,
    spacing: Dp = dimensionResource(id = R.dimen._5sdp),
    dotSize: Dp = dimensionResource(id = R.dimen._5sdp),
    dotColor: Color = ColorTokens.Background.Fixed.light_600(),
    wormColor: Color = ColorTokens.Background.Fixed.master(),
    isWormVisible: Boolean = true,
    onDotClick: ((Int) -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top
        ) {
            // With zero pages the row is empty, but a visible worm still draws one dot wide at the
            // start, since the scroll position is then 0.
            repeat(pagerState.pageCount) { index ->
                Box(
                    modifier = Modifier
                        .size(dotSize)
                        .background(dotColor, shape = CircleShape)
                        .clickable(enabled = onDotClick != null) {
                            onDotClick?.invoke(index)
                        }
                )
            }
        }

        // Drawn over the dots, anchored at the first dot's position
        if (isWormVisible) {
            // This box is only one dot in size; drawBehind paints past its bounds, which is how
            // the worm reaches later dots without a wider layout.
            Box(
                modifier = Modifier
                    .wormTransition(pagerState, spacing, wormColor)
                    .size(dotSize)
            )
        }
    }
}

private fun Modifier.wormTransition(
    pagerState: PagerState,
    spacing: Dp,
    color: Color
): Modifier {
    return this.drawBehind {
        // Distance between neighbouring dot starts in pixels, dot width plus gap; with a 10px dot
        // and a 5px gap this is 15.
        val itemWidth = size.width + spacing.roundToPx()

        // currentPageOffsetFraction lies between -0.5 and 0.5, so currentPage 2 with offset -0.3
        // gives 1.7, read as 70% of the way from page 1 to page 2.
        val scrollPosition = pagerState.currentPage + pagerState.currentPageOffsetFraction
        // Progress within the current page, stretched to 0..2: the right edge
        // moves during the first half, the left edge follows in the second half
        val page = scrollPosition % 1f * 2

        // With itemWidth 15 and dot 10: at 0.25, page is 0.5, so left 0 and right 10 + 7.5 = 17.5;
        // at 0.75, page is 1.5, so left 7.5 and right 25; at 1.0, left 15 and right 25, covering
        // only dot 1.
        val left = scrollPosition.toInt() * itemWidth + (page - 1).coerceAtLeast(0f) * itemWidth
        val right = scrollPosition.toInt() * itemWidth +
                size.width + page.coerceAtMost(1f) * itemWidth

        val rect = RoundRect(
            left = left,
            top = 0f,
            right = right,
            bottom = size.height,
            cornerRadius = CornerRadius(50f),
        )
        val path = Path().apply {
            addRoundRect(rect)
        }
        drawPath(path, color)
    }
}

@Preview
@Composable
private fun Preview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Four pages in the preview pager, giving four dots.
        val pagerState = rememberPagerState { 4 }
        HorizontalPager(state = pagerState) {
            Text(text = "Page $it")
        }

        val coroutineScope = rememberCoroutineScope()
        // The worm is hidden here, so the preview shows the icon in the worm color and the dots
        // alone.
        WalletWormIndicator(
            pagerState = pagerState,
            isWormVisible = false
        )
        Button(
            onClick = {
                coroutineScope.launch {
                    // The 500ms tween slows the scroll enough to see the right edge lead and the
                    // left edge follow.
                    pagerState.animateScrollToPage(
                        pagerState.currentPage + 1,
                        animationSpec = tween(500)
                    )
                }
            }
        ) {
            Text(text = "Next")
        }
        Button(
            onClick = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
        ) {
            Text(text = "Previous")
        }
    }
}
