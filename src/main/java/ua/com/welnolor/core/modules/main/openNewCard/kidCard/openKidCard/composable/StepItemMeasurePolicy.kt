/*
 * Measure policy for the step row. Each pass builds a fresh placeable map and has the measurer
 * measure every child against the constraint set and the incoming constraints. It then returns a
 * layout of the reported size, whose placement block reuses the same measurer, measurables and
 * map. Two state reads tie the pass to outside writes.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class StepItemMeasurePolicy(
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
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // This value is read only for its effect: reading state during measure subscribes the
        // pass, so the content's write to contentTracker triggers a remeasure.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints, layoutDirection, constraintSet,
            measurables, placeableMap, optimizationLevel
        )
        // The same subscription applies to the flag that StepItemRemeasureRequest toggles, so each
        // toggle forces a new measure.
        remeasureRequesterState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = StepItemMeasureLayoutBlock(
                measurer,
                measurables,
                placeableMap
            )
        )
    }
}
