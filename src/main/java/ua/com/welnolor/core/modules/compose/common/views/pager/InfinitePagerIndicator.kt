/*
 * Draws a row of dots, one per real page, for a pager whose page count is a multiple of that
 * number, so the pages repeat in cycles. The active dot is the pager's current page modulo
 * pageCount, which therefore must not be zero. When the active dot changes, an effect scrolls the
 * dot row toward it. Tapping a dot runs the caller's callback and then scrolls the pager to the
 * matching page in the current cycle.
 */
package ua.com.welnolor.core.modules.compose.common.views.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

@Composable
fun InfinitePagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int,
    itemSize: Dp = dimensionResource(id = R.dimen._6sdp),
    shape: Shape = CircleShape,
    spacing: Dp = dimensionResource(id = R.dimen._8sdp),
    activeColor: Color = ColorTokens.Background.Fixed.master(),
    inactiveColor: Color = ColorTokens.Background.Fixed.netural_600(),
    onClick: ((index: Int) -> Unit)? = null,
) {
    val listState: LazyListState = rememberLazyListState()
    // Sizes the row to hold every dot and gap exactly: 4 dots of 6dp with 8dp spacing give 24 + 24
    // = 48dp.
    val width: Dp = itemSize * pageCount + spacing * (pageCount - 1)
    // Pixel width of one dot, used below to centre the active dot in the viewport.
    val widthInPx: Float = with(LocalDensity.current) { itemSize.toPx() }
    val scope: CoroutineScope = rememberCoroutineScope()

    // Maps the pager's page to a dot index: page 40002 with 4 pages gives dot 2. Through
    // derivedStateOf, readers update only when that index changes, not on every page change.
    val currentActualPage: Int by remember {
        derivedStateOf { pagerState.currentPage % pageCount }
    }

    // Restarts each time the active dot changes. The offset of half a dot minus half the viewport
    // aims the dot's centre at the viewport's centre.
    LaunchedEffect(currentActualPage) {
        listState.animateScrollToItem(
            index = currentActualPage,
            scrollOffset = (widthInPx / 2 - listState.layoutInfo.viewportSize.width / 2).toInt()
        )
    }

    LazyRow(
        modifier = modifier.width(width),
        state = listState,
        contentPadding = PaddingValues(vertical = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Each dot is clickable only when onClick is given.
        items(pageCount) { index ->
            Box(
                modifier = Modifier
                    .clip(shape)
                    .size(itemSize)
                    .background(
                        color = if (index == currentActualPage) activeColor else inactiveColor,
                        shape = shape
                    )
                    .clickable(onClick != null) {
                        // The callback runs before the pager scroll is launched.
                        onClick?.invoke(index)
                        scrollToItemInInfinitePager(
                            pagerState = pagerState,
                            itemIndex = index,
                            scope = scope,
                            itemCount = pageCount
                        )
                    }
            )
        }
    }
}

// Scrolls to the page of the current cycle that corresponds to itemIndex.
private fun scrollToItemInInfinitePager(
    pagerState: PagerState,
    itemIndex: Int,
    scope: CoroutineScope,
    animated: Boolean = true,
    itemCount: Int
) {
    // Only a negative page gives a negative remainder, and that case is shifted up by itemCount,
    // so currentBase is always the first page of the current cycle: page 40002 with 4 items gives
    // base 40000.
    val currentMod = pagerState.currentPage % itemCount
    val currentBase = (pagerState.currentPage - if (currentMod < 0) currentMod + itemCount else currentMod)

    // Wraps itemIndex into 0 until itemCount, negative values included, so dot 3 at page 40002
    // targets page 40003.
    val target = currentBase + (itemIndex % itemCount + itemCount) % itemCount

    // The scroll suspends, so it runs in the caller's composition scope rather than in the click
    // handler.
    scope.launch {
        if (animated) {
            pagerState.animateScrollToPage(target)
        } else {
            pagerState.scrollToPage(target)
        }
    }
}

@PreviewLightDark
@Composable
private fun InfinitePagerIndicatorPreview() {
    val list = listOf("", "", "", "")
    // A pager of 10000 cycles of four pages, so the indicator shows four dots.
    val pagerState = rememberPagerState(
        pageCount = { list.size * 10000 }
    )

    Column(modifier = Modifier.fillMaxWidth()) {
        InfinitePagerIndicator(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            pagerState = pagerState,
            pageCount = list.size
        )
    }
}
