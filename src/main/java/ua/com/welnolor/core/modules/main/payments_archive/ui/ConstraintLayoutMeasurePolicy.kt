/*
 * Measure policy that hands every child to the constraint measurer and lays itself out at the size
 * the measurer returns. It reads two state holders during measurement, so a change to either can
 * make Compose run this measure again. The remeasure flag it reads is the one
 * ConstraintRemeasureAction flips.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made for each pass and handed to both the measurer and the placement block.
        // Placement therefore works with this pass's placeables only.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // This read is for its side effect only: the measure subscribes to the tracker that
        // SearchFieldContent writes on each composition.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        remeasureRequesterState.value
        return layout(
            size.width,
            size.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeableMap)
        )
    }
}
