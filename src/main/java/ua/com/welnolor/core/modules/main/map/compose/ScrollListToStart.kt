/*
 * Suspends until the list jumps, without animation, to its first item.
 */
package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollListToStart(lazyListState: LazyListState) {
    lazyListState.scrollToItem(0)
}
