/*
 * Measures the layout's children through the measurer into a fresh placeable map. It then returns
 * a layout of the computed size whose placement reuses that same map.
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

class ConstraintLayoutMeasurePolicy(private val contentTracker: MutableState<Unit>,
                                    private val measurer: Measurer2,
                                    private val constraintSet: ConstraintSetForInlineDsl,
                                    private val optimizationLevel: Int,
                                    private val remeasureRequesterState: MutableState<Boolean>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The map starts empty each pass; performMeasure fills it, and ConstraintLayoutPlacement
        // reads it when placing.
        val placeables = mutableMapOf<Measurable, Placeable>()
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables, optimizationLevel)
        // The value is read only to subscribe this pass, so the flag toggled by
        // ConstraintLayoutRemeasure makes measure run again.
        remeasureRequesterState.value
        return layout(size.width, size.height, placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeables))
    }
}
