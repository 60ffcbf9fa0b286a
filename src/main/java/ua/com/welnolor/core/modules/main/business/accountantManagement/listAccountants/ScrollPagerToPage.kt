/*
 * Suspends until the pager jumps to the given page without animation, so it must be called from a
 * coroutine.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerToPage(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page = page)
}
