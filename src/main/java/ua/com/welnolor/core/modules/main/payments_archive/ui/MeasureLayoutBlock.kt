/*
 * Placement step for HouseholdItemMeasurePolicy that runs Measurer2's layout with the measurables
 * and placeables from the pass that created it. Holding them as fields lets the layout run later,
 * when Compose places the children.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class MeasureLayoutBlock(
    private val measurer: Measurer2,
    private val measureScope: List<Measurable>,
    private val placeables: Map<Measurable, Placeable?>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        this.measurer.performLayout(
            placementScope,
            this.measureScope,
            this.placeables
        )
    }
}
