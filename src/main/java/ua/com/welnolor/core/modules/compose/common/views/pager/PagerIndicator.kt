/*
 * Draws a row of pager dots that follows a PagerState. PagerIndicator sizes a LazyRow to fit
 * indicatorCount dots, and scrolls it whenever the current page changes so the active dot sits in
 * the middle. It hands item creation to indicatorItems, which paints the current page's dot with
 * the active colour. When minimizeSidePointer is set, it also shrinks dots near the edges of the
 * visible window. Clicks pass the page index to onClick.
 */
package ua.com.welnolor.core.modules.compose.common.views.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    indicatorCount: Int,
    indicatorSize: Dp = dimensionResource(R.dimen._6sdp),
    indicatorShape: Shape = CircleShape,
    spacing: Dp = dimensionResource(R.dimen._8sdp),
    activeColor: Color = ColorTokens.Background.Fixed.master(),
    inActiveColor: Color = ColorTokens.Background.Fixed.netural_600(),
    minimizeSidePointer: Boolean = false,
    onClick: ((Int) -> Unit)? = null
) {
    val listState = rememberLazyListState()
    // Visible width fits exactly indicatorCount dots and the gaps between them, e.g. 5 dots of 6dp
    // with 8dp spacing give 5*6 + 4*8 = 62dp.
    val width = indicatorCount * indicatorSize + (indicatorCount - 1) * spacing
    // This is one dot's size in pixels, not the row width; it is only used to centre the active
    // dot.
    val widthInPx = with(LocalDensity.current) { indicatorSize.toPx() }
    // derivedStateOf limits updates to actual page changes, so the scroll effect below restarts
    // once per page.
    val currentItem by remember { derivedStateOf { pagerState.currentPage } }
    val pageCount = pagerState.pageCount

    // Keep the current indicator centred in the visible row
    LaunchedEffect(currentItem) {
        // The negative offset puts the dot's centre at the viewport's centre, e.g. a 200px
        // viewport and 20px dot give 10 - 100 = -90, so the dot starts 90px in and centres at
        // 100px.
        listState.animateScrollToItem(
            index = currentItem,
            scrollOffset = (widthInPx / 2 - listState.layoutInfo.viewportSize.width / 2).toInt()
        )
    }

    LazyRow(
        modifier = modifier.width(width),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        contentPadding = PaddingValues(vertical = spacing)
    ) {
        // One item is emitted per pager page; indicatorCount only limits how many fit in the
        // visible width.
        indicatorItems(
            itemCount = pageCount,
            currentItem = currentItem,
            indicatorCount = indicatorCount,
            indicatorShape = indicatorShape,
            activeColor = activeColor,
            inActiveColor = inActiveColor,
            indicatorSize = indicatorSize,
            minimizeSidePointer = minimizeSidePointer,
            onClick = onClick
        )
    }
}

private fun LazyListScope.indicatorItems(
    itemCount: Int,
    currentItem: Int,
    indicatorCount: Int,
    indicatorShape: Shape,
    activeColor: Color,
    inActiveColor: Color,
    indicatorSize: Dp,
    minimizeSidePointer: Boolean,
    onClick: ((Int) -> Unit)?
) {
    items(itemCount) { index ->
        val isActive = index == currentItem
        // Indicators at the edges of the visible window are drawn smaller
        val isSmall = (currentItem < indicatorCount / 2 && index >= indicatorCount - 1)
                || (currentItem >= indicatorCount / 2 && index >= currentItem + indicatorCount / 2 && index < itemCount - indicatorCount / 2 + 1)
        // For the same numbers, dots 0 to 2 are small at the start: they are at most 4-2 and below
        // 10-5+1 = 6.
        val isSmallStart = index <= currentItem - indicatorCount / 2 && currentItem > indicatorCount / 2 && index < itemCount - indicatorCount + 1

        Box(
            modifier = Modifier
                .graphicsLayer {
                    // Scaling in graphicsLayer only changes drawing, not layout size, so spacing
                    // and row width stay fixed.
                    if (minimizeSidePointer) {
                        val scale = when {
                            isActive -> 1f
                            isSmall || isSmallStart -> 0.5f
                            else -> 0.8f
                        }
                        scaleX = scale
                        scaleY = scale
                    }
                }
                .clip(indicatorShape)
                .size(indicatorSize)
                .background(
                    color = if (isActive) activeColor else inActiveColor,
                    shape = indicatorShape
                )
                .then(if (onClick == null) Modifier else Modifier.clickable { onClick.invoke(index) })
        )
    }
}
