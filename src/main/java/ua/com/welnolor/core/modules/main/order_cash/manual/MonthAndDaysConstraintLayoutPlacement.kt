/*
 * Places the measured children of the month/days ConstraintLayout by handing the measurables and
 * their placeables to the measurer's layout routine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class MonthAndDaysConstraintLayoutPlacement(private val measurer: Measurer2, private val measurables: List<Measurable>, private val placeableMap: MutableMap<Measurable, Placeable>) : Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(scope: Placeable.PlacementScope) {
    // performLayout is an extension on PlacementScope declared inside the measurer, so
    // with(measurer) brings it into scope here.
    with(measurer) { scope.performLayout(measurables, placeableMap) }
  }
}
