/*
 * Placement block for a ConstraintLayout: it hands the measured children to the measurer, which
 * positions each one inside the given placement scope.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class CategoryItemPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope defined in the measurer, so it must be
        // called inside with(measurer). It places each measurable by using the placeable stored
        // for it in placeableMap.
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
