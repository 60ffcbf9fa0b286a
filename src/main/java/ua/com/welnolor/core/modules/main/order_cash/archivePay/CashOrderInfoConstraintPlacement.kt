/*
 * Wraps a Measurer2 placement step as a plain function value, so it can be passed anywhere a
 * PlacementScope lambda is expected. Invoking it runs performLayout with the stored measurables
 * and placeable map. The file-level suppression lets it reach Measurer2 members that are not
 * public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class CashOrderInfoConstraintPlacement(val measurer : Measurer2,
                                                    val measurables : List<Measurable>,
                                                    val placeableMap : Map<Any?, Placeable?>) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope : Placeable.PlacementScope) {
        with(this.measurer) { scope.performLayout(this@CashOrderInfoConstraintPlacement.measurables, this@CashOrderInfoConstraintPlacement.placeableMap) }
    }

}
