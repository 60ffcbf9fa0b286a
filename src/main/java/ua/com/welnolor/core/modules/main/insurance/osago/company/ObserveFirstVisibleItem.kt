/*
 * Saves the list's first visible index after scrolling settles for 200 ms, and keeps suspending
 * until the calling coroutine is cancelled.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@FlowPreview
@ExperimentalCoroutinesApi
internal suspend fun observeFirstVisibleItem(
    lazyListState: LazyListState,
    saveFirstVisiblePosition: (Int) -> Unit,
) {
    // snapshotFlow emits only when the index changes, and collectLatest cancels a save still
    // running when a newer value arrives.
    snapshotFlow {
        lazyListState.firstVisibleItemIndex
    }
        .debounce(200)
        .collectLatest { firstVisiblePosition ->
            saveFirstVisiblePosition(firstVisiblePosition)
        }
}
