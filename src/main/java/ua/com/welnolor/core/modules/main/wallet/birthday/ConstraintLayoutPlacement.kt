/*
 * Acts as the placement block for a constraint layout: when it is called in a placement scope, it
 * passes that scope, the measurables and the placeable map to the measurer's performLayout. It
 * keeps no state of its own, so the measurer works with whatever the map holds when the block is
 * called.
 */
package ua.com.welnolor.core.modules.main.wallet.birthday

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
