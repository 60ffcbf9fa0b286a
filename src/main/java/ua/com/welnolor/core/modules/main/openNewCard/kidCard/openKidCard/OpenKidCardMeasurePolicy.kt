/*
 * Measures the ConstraintLayout children through Measurer2 using the given constraint set and
 * optimization level, then sizes the layout to the width and height it reports and places the
 * children in the layout block. Reading contentTracker and remeasureRequesterState inside measure
 * makes this pass depend on both, so a content recomposition or a toggle from
 * OpenKidCardSideEffect triggers a new measure.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy of the constraint layout used by [OpenKidCardFragment].
 */
internal class OpenKidCardMeasurePolicy(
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
        // Filled by performMeasure and then read by performLayout; a new map per pass avoids
        // placing stale placeables from an earlier measure.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
        // The value is unused; the read alone subscribes the measure pass to content
        // recompositions.
        contentTracker.value
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Read for the same reason: flipping this flag forces another measure pass.
        remeasureRequesterState.value
        return layout(measureResult.width, measureResult.height) {
            measurer.performLayout(this, measurables, placeables)
        }
    }
}
