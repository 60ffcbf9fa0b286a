/*
 * Wraps a constraint measurer as a placement callback that passes the measurables and their
 * already-measured placeables to the measurer's performLayout. The file-level suppression allows
 * the call to that internal member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.order_cash.pay

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class OrderCashPreviewEnterPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>,
): Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(placementScope: Placeable.PlacementScope): Unit = run {
      with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
