/*
 * Suspends while animating the pager to the given page index.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(
    pagerState: PagerState,
    currentIndex: Int
) {
    pagerState.animateScrollToPage(currentIndex)
}
