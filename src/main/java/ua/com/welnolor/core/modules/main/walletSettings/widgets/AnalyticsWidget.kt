package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.pager.PagerState

// Reports page 1 directly, otherwise brings the pager back to page 1.
private suspend fun handlePageChange(
    currentPage: Int,
    onPageChanged: (Int) -> Unit,
    pagerState: PagerState
) {
    if (currentPage == 1) {
        onPageChanged(currentPage)
    } else {
        // Suspends until the pager reaches page 1; onPageChanged is not called on this path.
        pagerState.scrollToPage(1)
    }
}
