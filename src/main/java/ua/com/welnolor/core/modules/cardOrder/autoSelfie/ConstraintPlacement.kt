/*
 * Turns a Measurer2 layout pass into a placement callback. Invoking it with a placement scope runs
 * performLayout over the stored measurables and their measured placeables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.cardOrder.autoSelfie

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // with(measurer) brings performLayout, an extension declared inside Measurer2, into scope.
        with(measurer) {
            placementScope.performLayout(measurables, placeableMap)
        }
    }
}
