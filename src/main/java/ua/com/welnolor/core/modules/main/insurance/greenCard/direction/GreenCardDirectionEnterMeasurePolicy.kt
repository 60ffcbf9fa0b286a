/*
 * Measures the constraint layout by letting the measurer solve the constraint set against the
 * incoming constraints, then reports the size it returns. The placeables it fills during measuring
 * go to a placement block, so placement uses them. Reading the content tracker and the remeasure
 * flag inside measure makes a change to either state run measure again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

internal class GreenCardDirectionEnterMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and then passed unchanged to the placement block.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Read before measuring, so a write during content invocation invalidates this
        // measurement.
        contentTracker.value // Dependency tracking
        val layoutSize = measurer.performMeasure(
            constraints,
            this.layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Any toggle of this flag after this read triggers a new measure pass.
        remeasureRequesterState.value // Dependency tracking
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = GreenCardDirectionEnterLayoutPlacement(measurer, measurables, placeableMap)
        )
    }
}
