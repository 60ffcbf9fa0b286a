/*
 * Measures and places the item's children by solving the inline constraint set with Measurer2. The
 * measure reads two snapshot states: contentTracker, written by the content composable, and the
 * flag toggled by ConstraintRemeasureRequest. A write to either one invalidates this measure.
 * performMeasure fills the placeables map and performLayout consumes it, so the two steps must run
 * in that order within the same pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class PolicyFranchiseItemConstraintMeasurePolicy(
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
        // A fresh map on each pass keeps placeables from an earlier measure out of this layout.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Read so that content changes trigger a new measure
        contentTracker.value

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Read so that remeasure requests trigger a new measure
        remeasureRequesterState.value

        // The reported size is the one the solver computed, and the children are placed from the
        // map filled above.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
