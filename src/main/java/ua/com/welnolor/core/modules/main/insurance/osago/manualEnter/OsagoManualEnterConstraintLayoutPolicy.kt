/*
 * Measures and sizes the constraint layout by delegating to a Measurer2, then hands placement to
 * OsagoManualEnterPlacementLambda with the same measurables and Placeable map. Two state reads
 * inside measure subscribe the layout to the content tracker and the remeasure requester, so a
 * change to either runs measurement again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

class OsagoManualEnterConstraintLayoutPolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Any?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        list: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on each measure pass and shared between performMeasure and the
        // placement lambda, so both work from this pass's Placeables.
        val map: MutableMap<Measurable, Placeable?> = LinkedHashMap()
        contentTracker.value
        // The returned size becomes the layout's own width and height.
        val performMeasure: IntSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, list, map, optimizationLevel)
        remeasureRequesterState.value
        return layout(
            performMeasure.width,
            performMeasure.height
        ) { OsagoManualEnterPlacementLambda(measurer, list, map).invoke(this) }
    }

}
