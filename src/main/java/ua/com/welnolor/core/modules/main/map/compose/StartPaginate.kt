/*
 * Sends a nearest points request intent when pagination should start.
 */
package ua.com.welnolor.core.modules.main.map.compose

import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.ToolbarContent

internal fun startPaginate(
    shouldStartPaginate: Boolean,
    makeFirstRequestWhenEmpty: Boolean,
    onIntent: (MapIntent) -> Unit,
    toolbarState: ToolbarContent,
) {
    // First match wins: makeFirstRequestWhenEmpty sends second argument 1, the TABS toolbar sends
    // null, and any other case sends nothing.
    when {
        shouldStartPaginate && makeFirstRequestWhenEmpty -> {
            onIntent.invoke(MapIntent.RequestNearestPoints(null, 1))
        }

        shouldStartPaginate && toolbarState == ToolbarContent.TABS -> {
            onIntent.invoke(MapIntent.RequestNearestPoints(null, null))
        }
    }
}
