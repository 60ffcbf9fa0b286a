/*
 * Measures the constraint layout's children through a Measurer2 and then places them in a layout
 * of the computed size. A fresh placeable map is filled by performMeasure and then handed to
 * DepositPromoPlacementBlock, which places the same children. Reading contentTracker and
 * remeasureRequesterState inside measure subscribes this pass to both states, so recomposition or
 * DepositPromoRemeasureRequest triggers another pass.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class DepositPromoMeasurePolicy constructor(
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
        // Created anew on each pass so placement never sees placeables from an earlier measure.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Read so that measuring is redone whenever the content recomposes
        contentTracker.value
        val size = measurer.let {
            it.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel
            )
        }
        // Read so that a remeasure request triggers measuring again
        remeasureRequesterState.value
        // The layout takes exactly the width and height that performMeasure returned.
        return layout(size.width, size.height) {
            DepositPromoPlacementBlock(
                measurer = measurer,
                measurables = measurables,
                placeableMap = placeableMap,
            )(p1 = this)
        }
    }
}
