/*
 * Renders one row of a lazy list of franchise strings and handles clicks on it. A click passes the
 * item to the callback and marks the row as selected in shared state. It then launches a coroutine
 * that scrolls the list if the row is only partly visible.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

class FranchiseItemContent(
    private val items: List<String>,
    private val selectedPosition: MutableState<Int>,
    private val franchiseClick: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, position: Int) {
        // Throws if position is outside items, so the caller must pass indices of this same list.
        val item = items[position]
        FranchiseItem(
            item = item,
            isSelected = position == selectedPosition.value,
            onClick = { franchise ->
                franchiseClick(franchise)
                selectedPosition.value = position
                // Scroll the clicked item back into view if it is cut off at either edge
                coroutineScope.launch {
                    // Only rows in the current visible layout are checked; if the clicked row is
                    // not among them, nothing scrolls.
                    lazyListState
                        .layoutInfo.visibleItemsInfo
                        .find { itemInfo ->
                            itemInfo.index == position
                        }?.let { itemInfo ->
                            when {
                                itemInfo.offset < lazyListState.layoutInfo.viewportStartOffset -> {
                                    // The row is cut off at the top, so the list scrolls to put it
                                    // about mid-screen. For example, position 7 with 6 visible
                                    // rows scrolls to index 4, and the result never goes below 0.
                                    lazyListState.animateScrollToItem(
                                        max(
                                            0,
                                            position -
                                                    (lazyListState.layoutInfo.visibleItemsInfo.size / 2)
                                        )
                                    )
                                }

                                itemInfo.offset + itemInfo.size > lazyListState.layoutInfo.viewportEndOffset -> {
                                    lazyListState.animateScrollToItem(position)
                                }
                            }
                        }
                }
            },
        )
    }
}
