/*
 * Measures and places the ConstraintLayout children through a shared Measurer2. It reads two
 * states so that Compose remeasures when ConstraintContent writes contentTracker or
 * RemeasureRequest flips remeasureRequesterState.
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

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Any>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure, then handed unchanged to ConstraintPlacementBlock, which
        // places from the same map.
        val placeable = linkedMapOf<Measurable, Placeable>()
        contentTracker.value // Read state so content changes trigger a remeasure

        // Solves the constraint set against the incoming constraints and layout direction,
        // measuring the children into placeable and returning the overall size.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeable,
            optimizationLevel
        )

        // Read state so remeasure requests trigger a remeasure
        remeasureRequesterState.value

        // Placement is deferred to the layout phase, where the same measurer, measurables and map
        // are used.
        return layout(
            size.width,
            size.height,
            placementBlock = ConstraintPlacementBlock(measurer, measurables, placeable)
        )
    }
}
