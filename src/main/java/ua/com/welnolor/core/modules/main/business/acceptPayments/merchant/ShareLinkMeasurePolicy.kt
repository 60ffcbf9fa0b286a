@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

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
 * Measure policy for the ShareLinkToolbarCard ConstraintLayout.
 *
 * Delegates measurement to the [Measurer2] using the provided [constraintSet].
 * Reads [contentTracker] and [remeasureRequesterState] so that changes to them
 * re-run measurement, then delegates layout to [ShareLinkPlacement].
 *
 * @param contentTracker State updated by the ConstraintLayout content on each composition
 * @param measurer The internal measurer managing child measurement and layout
 * @param constraintSet The ConstraintSet provided via the ConstraintLayout DSL block
 * @param optimizationLevel Constraint solver optimization level
 * @param remeasureRequesterState State toggled by remeasure requests to force re-measurement
 */
internal class ShareLinkMeasurePolicy(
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
        // A new map per pass keeps placeables from an earlier measure out of this layout.
        val placeableMap = mutableMapOf<Measurable, Placeable>()

        // Read only to register a dependency: the content's write on each composition re-runs this
        // measure.
        contentTracker.value

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )

        // Read only so that toggling it from ShareLinkRemeasureRequest forces another measure,
        // even when nothing else changed.
        remeasureRequesterState.value

        // The size comes from the solver; placement is deferred to ShareLinkPlacement, which
        // shares this pass's map.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ShareLinkPlacement(measurer, measurables, placeableMap)
        )
    }

}
