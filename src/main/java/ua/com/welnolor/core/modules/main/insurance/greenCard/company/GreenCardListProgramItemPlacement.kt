// Measurer2 is a published-internal ConstraintLayout API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import kotlin.Unit

/**
 * Placement block passed to layout(). It works only after performMeasure has filled placeableMap
 * for these same measurables.
 */
class GreenCardListProgramItemPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable,Placeable?>
) : Function1<Placeable.PlacementScope,Unit> {
    /**
     * Places each measured child at the position Measurer2 solved during measurement.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
