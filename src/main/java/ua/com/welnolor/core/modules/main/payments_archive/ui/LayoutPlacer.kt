/*
 * Adapts the measurer into a placement lambda: when invoked with a placement scope, it passes the
 * stored measurables and their placeable map to measurer.performLayout.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class LayoutPlacer(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
