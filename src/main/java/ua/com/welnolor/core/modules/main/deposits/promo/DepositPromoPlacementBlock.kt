/*
 * Places each child during layout by running Measurer2's performLayout on the placement scope with
 * the placeables recorded during measure.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

class DepositPromoPlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        // The with block brings the measurer into scope so performLayout can be called on p1.
        with(receiver = measurer, block = { p1.performLayout(measurables, placeableMap) })
    }
}
