/*
 * Measure policy for the merchant row. Measuring and placing are both delegated to the constraint
 * layout measurer, which uses the inline constraint set and the optimization level. During measure
 * it reads contentTracker and remeasureRequesterState. Because of those reads, a write from the
 * content composition or from MerchantItemRemeasureRequest invalidates this measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class MerchantItemMeasurePolicy(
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
        // performMeasure fills this map with each child's placeable, and performLayout reads it
        // back. Both calls must therefore receive the same map.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Read so that content changes trigger a new measure pass
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Read so that remeasure requests trigger a new measure pass
        remeasureRequesterState.value
        // The layout takes the width and height that the measurer computed from the incoming
        // constraints.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, placeables)
        }
    }
}
