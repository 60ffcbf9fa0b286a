/*
 * Placement lambda that passes the placement scope, the measurables and their measured placeables
 * to Measurer2.performLayout, which does the actual positioning.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class DepositPromoConstraintLayoutMeasure(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
