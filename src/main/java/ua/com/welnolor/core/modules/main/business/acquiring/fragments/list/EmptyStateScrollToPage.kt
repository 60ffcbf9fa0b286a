/*
 * Suspends until the pager jumps, without animation, to page.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
