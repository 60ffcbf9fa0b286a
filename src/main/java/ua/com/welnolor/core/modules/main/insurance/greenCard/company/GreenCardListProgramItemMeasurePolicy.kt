// Measurer2 and ConstraintSetForInlineDsl are published-internal ConstraintLayout APIs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * MeasurePolicy that passes measuring to Measurer2 with the inline-DSL constraint set. It reads
 * two states so that writing either one, such as contentTracker in
 * GreenCardListProgramItemContent, forces a new measure.
 */
class GreenCardListProgramItemMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map with a placeable for each measurable. Placement reads it
        // later, so one map is shared by both phases of the pass.
        val placeableMap =  mutableMapOf<Measurable, Placeable?>()
        contentTracker.value // add read tracking, to make sure read in composition.
        // Returns the solved size of the whole layout within the incoming constraints.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        remeasureRequesterState.value // add read tracking, to make sure read in composition.

        // No alignment lines are exposed. Placement is deferred to
        // GreenCardListProgramItemPlacement, which gets the same measurables and map.
        return layout(
            layoutSize.width,
            layoutSize.height,
            emptyMap(),
            GreenCardListProgramItemPlacement(measurer, measurables, placeableMap)
        )
    }
}
