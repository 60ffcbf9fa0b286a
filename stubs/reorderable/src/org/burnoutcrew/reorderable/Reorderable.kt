/*
 * Stand-in for burnoutcrew compose reorderable (org.burnoutcrew.composereorderable:reorderable);
 * the registry here serves only its metadata-only KMP jars, without classes.
 * Really reorders a LazyColumn by long-press drag, over the served Compose foundation: the state
 * finds the item under the finger, moves it with the finger, and calls onMove each time it passes
 * over another visible item. No auto-scroll at the list edges.
 */
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

/** Where an item is: its index in the list and its key. */
data class ItemPosition(val index: Int, val key: Any?)

/** The drag state of a reorderable LazyColumn. */
class ReorderableLazyListState(
    val listState: LazyListState,
    private val onMove: (ItemPosition, ItemPosition) -> Unit,
    private val canDragOver: ((draggedOver: ItemPosition, dragging: ItemPosition) -> Boolean)? = null,
    private val onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null,
) {
    /** Key of the item being dragged, or null. */
    var draggingItemKey: Any? by mutableStateOf(null)
        private set

    /** How far the dragged item is drawn from its own slot, in px. */
    var draggingItemOffset: Float by mutableFloatStateOf(0f)
        private set

    private var startIndex = -1

    private val draggingItem: LazyListItemInfo?
        get() = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == draggingItemKey }

    internal fun start(y: Float) {
        // the finger is measured from the list's top, the items' offsets from the end of its content padding
        val at = y.toInt() + listState.layoutInfo.viewportStartOffset
        val item = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { at in it.offset until it.offset + it.size } ?: return
        draggingItemKey = item.key
        draggingItemOffset = 0f
        startIndex = item.index
    }

    internal fun drag(dy: Float) {
        val current = draggingItem ?: return
        draggingItemOffset += dy
        val middle = (current.offset + draggingItemOffset + current.size / 2f).toInt()
        val target = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.key != current.key && middle in it.offset until it.offset + it.size } ?: return
        val from = ItemPosition(current.index, current.key)
        val to = ItemPosition(target.index, target.key)
        if (canDragOver?.invoke(to, from) == false) return
        onMove(from, to)
        draggingItemOffset += current.offset - target.offset
    }

    internal fun end() {
        val endIndex = draggingItem?.index ?: startIndex
        if (draggingItemKey != null) onDragEnd?.invoke(startIndex, endIndex)
        draggingItemKey = null
        draggingItemOffset = 0f
        startIndex = -1
    }
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    canDragOver: ((draggedOver: ItemPosition, dragging: ItemPosition) -> Boolean)? = null,
    onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null,
): ReorderableLazyListState {
    val currentOnMove by rememberUpdatedState(onMove)
    return remember(listState) {
        ReorderableLazyListState(
            listState,
            { from, to -> currentOnMove(from, to) },
            canDragOver,
            onDragEnd
        )
    }
}

/** Marks the list as reorderable; the drag itself is started by detectReorderAfterLongPress. */
fun Modifier.reorderable(state: ReorderableLazyListState): Modifier = this

/** Starts a drag of the item under the finger after a long press. */
fun Modifier.detectReorderAfterLongPress(state: ReorderableLazyListState): Modifier =
    this.pointerInput(state) {
        detectDragGesturesAfterLongPress(
            onDragStart = { offset -> state.start(offset.y) },
            onDrag = { change, amount ->
                change.consume()
                state.drag(amount.y)
            },
            onDragEnd = { state.end() },
            onDragCancel = { state.end() },
        )
    }

/**
 * One list item that can be dragged: while it is, it is drawn above the others at the finger;
 * otherwise defaultDraggingModifier applies.
 */
@Composable
fun LazyItemScope.ReorderableItem(
    reorderableState: ReorderableLazyListState,
    key: Any?,
    modifier: Modifier = Modifier,
    defaultDraggingModifier: Modifier = Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    val isDragging = key != null && reorderableState.draggingItemKey == key
    val itemModifier = if (isDragging) {
        Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = reorderableState.draggingItemOffset }
    } else {
        defaultDraggingModifier
    }
    Box(modifier.then(itemModifier)) {
        content(isDragging)
    }
}
