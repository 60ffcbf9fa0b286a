/*
 * Places the children of the row after measuring. It passes the same measurer, measurables and
 * placeable map from the measure pass to Measurer2.performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class AccountantItemPlacement(
	private val measurer: Measurer2,
	private val measurables: List<Measurable>,
	private val placeableMap: Map<Any, Placeable>,
) :
	Function1<Placeable.PlacementScope, Unit> {
	override fun invoke(placementScope: Placeable.PlacementScope) {
		with(measurer) {
			// performLayout positions each placeable according to the solved constraints held by
			// the measurer.
			performLayout(
				placementScope,
				measurables,
				placeableMap
			)
		}
	}
}
