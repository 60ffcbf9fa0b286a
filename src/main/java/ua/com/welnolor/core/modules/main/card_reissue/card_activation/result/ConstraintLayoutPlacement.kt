/*
 * Acts as a placement lambda that lays out the measured children through the measurer, using the
 * measurables and placeable map it was constructed with.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.result

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope,measurables,placeableMap)
    }
}
