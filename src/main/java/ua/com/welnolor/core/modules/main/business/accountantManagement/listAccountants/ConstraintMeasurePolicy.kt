/*
 * Measures the layout's children by handing them to the Measurer2 together with the inline
 * constraint set, then returns a layout of the computed size whose placement is done by
 * PlacementAction. A fresh placeable map is filled while measuring and then read by the placement
 * step, so the two calls share it and measuring must come first. Reading two states ties the
 * measurement to content changes and to RemeasureAction's requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Created anew on each pass, so placeables from an earlier measurement are never reused.
        val placeableMap = mutableMapOf<Measurable, Placeable>()

        // read so that content changes are observed by this measurement
        contentTracker.value
        val layoutSize = with(measurer) {
            performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet,
                measurables = measurables,
                placeableMap = placeableMap,
                optimizationLevel = optimizationLevel,
            )
        }

        // read so that remeasure requests are observed by this measurement
        remeasureRequesterState.value

        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = PlacementAction(measurer, measurables, placeableMap),
        )
    }
}
