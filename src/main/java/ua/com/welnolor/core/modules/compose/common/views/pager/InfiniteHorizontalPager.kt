/*
 * Shows a horizontal pager that seems to loop without end over a list by mapping each page number
 * to an item index modulo the list size. When a scroll comes to rest far from the middle page, the
 * pager jumps back to a middle page that shows the same item.
 */
package ua.com.welnolor.core.modules.compose.common.views.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

@Composable
fun <T> InfiniteHorizontalPager(
    items: List<T>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable (Int, T) -> Unit
) {
    // An empty list draws nothing and also avoids modulo by zero below.
    if (items.isEmpty()) return

    val pageCount = items.size
    // For 3 items this is 3 * 10000 / 2 = 15000.
    val initialPageInfinite = pageCount * 10000 / 2

    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collectLatest {

        }
    }

    // Runs when scrolling stops; collectLatest drops an older handler once a newer idle event
    // arrives.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.isScrollInProgress }
            .filter { !it }
            .collectLatest {
                val currentPage = pagerState.currentPage
                val remainder = currentPage % pageCount
                // Kotlin's % keeps the sign of the page, so a negative remainder is shifted into 0
                // until pageCount.
                val actualItemIndex = if (remainder < 0) pageCount + remainder else remainder

                // Jump back to the middle once scrolling stops too far from it
                if (currentPage < initialPageInfinite / 2 || currentPage > initialPageInfinite * 1.5) {
                    // With 3 items, a stop on page 22502 gives remainder 2, so the pager jumps to
                    // 15002 and the same item stays visible.
                    pagerState.scrollToPage(initialPageInfinite + actualItemIndex)
                }
            }
    }

    // key is given the raw page number, not the item index.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = key
    ) { page ->
        var actualIndex = page % pageCount
        if (actualIndex < 0) {
            actualIndex += pageCount
        }
        // actualIndex is always in 0 until pageCount here.
        pageContent(actualIndex, items[actualIndex])
    }

}
