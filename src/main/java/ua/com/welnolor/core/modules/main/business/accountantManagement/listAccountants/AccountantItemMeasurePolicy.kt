/*
 * Measures the constraint layout row by delegating to Measurer2 with the shared constraint set and
 * optimization level. It returns a layout whose placement step reuses the placeables gathered
 * during measuring. Reading contentTracker and remeasureRequesterState subscribes this pass to
 * both states, so a new composition or a toggle invalidates measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class AccountantItemMeasurePolicy(
	val contentTracker: MutableState<Unit>,
	private val measurer: Measurer2,
	val constraintSet: ConstraintSetForInlineDsl,
	val optimizationLevel: Int,
	val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
	override fun MeasureScope.measure(
		measurables: List<Measurable>,
		constraints: Constraints
	): MeasureResult {
		// A new map is created on each pass. performMeasure fills it, and AccountantItemPlacement
		// later reads it, so placement must follow this measure.
		val placeableMap = mutableMapOf<Any, Placeable>()

// Track content
		contentTracker.value

		// Returns the size the solver computed for all measurables within the incoming
		// constraints.
		val size = measurer.performMeasure(
			constraints,
			layoutDirection,
			constraintSet,
			measurables,
			placeableMap,
			optimizationLevel
		)

// Read so that remeasure requests lead to a new measure pass.
		remeasureRequesterState.value

		return layout(
			width = size.width,
			height = size.height,
			placementBlock = AccountantItemPlacement(
				measurer = measurer,
				measurables = measurables,
				placeableMap = placeableMap
			)
		)
	}
}
