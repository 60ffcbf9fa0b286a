/*
 * Serves as the Compose measure policy that sizes and places children through a shared Measurer2
 * and a ConstraintLayout constraint set. Measurement reads two Boolean states so Compose re-runs
 * it whenever either one flips. The remeasure flag is the one that BaseItemButtonRemeasureRequest
 * toggles.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class BaseItemButtonMeasurePolicy(
    private val contentTracker: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it back, so measuring must come
        // first; it is rebuilt each pass.
        val placeables = mutableMapOf<Measurable, Placeable>()
        contentTracker.value // Read one state so we get notified when it changes.
        val output = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )

        // Read the remeasurement requester so we trigger when it changes
        remeasureRequesterState.value

        // The layout size comes straight from the measurer's computed output, not from the
        // incoming constraints.
        return layout(output.width, output.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
