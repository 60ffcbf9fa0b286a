/*
 * Places the children of a ConstraintLayout: when called with a placement scope, it hands the
 * measurables and their already measured placeables to the Measurer2's performLayout within that
 * scope.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
