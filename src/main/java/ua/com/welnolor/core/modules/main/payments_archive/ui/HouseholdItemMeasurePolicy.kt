/*
 * Measure policy that delegates measuring to Measurer2 against the inline constraint set. It then
 * hands placement to MeasureLayoutBlock along with the placeables from this same pass.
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

internal class HouseholdItemMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measureScope: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map is created on each pass and passed to performMeasure and then to the
        // placement block, so placement uses this pass's entries.
        val placeables = mutableMapOf<Measurable, Placeable?>()
        // The tracker is read only so that this measure observes it; a change to the tracker
        // during content composition then schedules a remeasure.
        contentTracker.value
        val pair = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measureScope,
            placeables,
            optimizationLevel
        )
        // This read subscribes the measure to the Boolean that RemeasureRequest flips, so each
        // flip forces another measure.
        remeasureRequesterState.value
        return layout(
            pair.width,
            pair.height,
            placementBlock = MeasureLayoutBlock(measurer, measureScope, placeables)
        )
    }
}
