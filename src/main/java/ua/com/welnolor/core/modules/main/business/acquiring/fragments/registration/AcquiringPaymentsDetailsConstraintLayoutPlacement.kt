/*
 * Runs the placement step of the same constraint layout: invoking it places the children through
 * the Measurer2 using the placeables map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class AcquiringPaymentsDetailsConstraintLayoutPlacement(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is called inside with(measurer) because it needs the measurer as a
        // receiver.
        with(measurer) {
            placementScope.performLayout(measurables, placeableMap)
        }
    }
}
