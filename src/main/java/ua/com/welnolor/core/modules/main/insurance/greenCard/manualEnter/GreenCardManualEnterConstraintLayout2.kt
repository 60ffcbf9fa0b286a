/*
 * Measures the constraint layout's children through Measurer2 and returns a layout of the size it
 * computes. The pass reads the content tracker before measuring and the remeasure requester after
 * it, so changes to either state schedule a new measure. The placeables produced during measuring
 * are collected in a map, and that same map is handed to GreenCardManualEnterConstraintLayout2_1
 * for placement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class GreenCardManualEnterConstraintLayout2(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // This map starts empty on every pass and is filled by performMeasure. The same map
        // instance is then handed to the placement block, and it keeps entries in insertion order.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the state makes this measure pass observe content changes
        contentTracker.value
        // The width and height returned here become the size of the layout below.
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, optimizationLevel)
        // Reading the state lets remeasure requests trigger a new pass
        remeasureRequesterState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = GreenCardManualEnterConstraintLayout2_1(measurer, measurables, placeableMap)
        )
    }

}
