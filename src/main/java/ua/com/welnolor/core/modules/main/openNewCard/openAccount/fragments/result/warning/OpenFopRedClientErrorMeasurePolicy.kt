/*
 * Measures the constraint layout's children through Measurer2 and returns a layout whose placement
 * step reuses the placeables found here. contentTracker is read before measuring and
 * remeasureRequesterState after it, so a write to either state invalidates this measure. The same
 * measurer, constraintSet and optimizationLevel are passed to every call.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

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

class OpenFopRedClientErrorMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map, and the placement step then reads it; LinkedHashMap keeps
        // entries in insertion order.
        val placeableMap: MutableMap<Any, Placeable?> = LinkedHashMap()
        // Reading the states makes their changes trigger a new measure pass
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
        val placement = OpenFopRedClientErrorPlacement(measurer, measurables, placeableMap)
        return layout(size.width, size.height, placementBlock = placement)
    }
}
