/*
 * Measure policy that hands every child to the measurer with the inline-DSL constraint set, then
 * reports the size it returns. Measuring fills placeableMap, and the placement step reads that
 * map, so both steps share it and measure runs first. Reading contentTracker and
 * remeasureRequesterState during measure subscribes to both. A write from the content composable
 * or from the remeasure callback then invalidates this measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each pass starts with an empty map keyed by measurable, and performMeasure fills it.
        val placeableMap = mutableMapOf<Measurable, Placeable?>()
        contentTracker.value // add read observation so content changes trigger the remeasure
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        remeasureRequesterState.value // add read observation to trigger the remeasure
        return layout(size.width, size.height) {
            ConstraintLayoutPlacement(
                measurer,
                measurables,
                placeableMap
            ).invoke(this)
        }
    }
}
