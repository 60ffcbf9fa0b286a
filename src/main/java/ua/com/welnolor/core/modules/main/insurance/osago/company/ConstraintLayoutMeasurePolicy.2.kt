package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(
	private val contentTracker: MutableState<*>,
	private val measurer: Measurer2,
	private val constraintSet: ConstraintSetForInlineDsl,
	private val optimizationLevel: Int,
	private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
	override fun MeasureScope.measure(
		measurables: List<Measurable>,
		constraints: Constraints
	): MeasureResult {
		// performMeasure fills this map with each child's placeable; the placement block then
		// places children from this same map.
		val placeable = mutableMapOf<Measurable, Placeable>()
		// Read the states so that changes to them trigger a remeasure
		contentTracker.value
		val size = measurer.performMeasure(
			constraints, layoutDirection, constraintSet,
			measurables, placeable, optimizationLevel
		)
		// Read after measuring as well, so a flip by ConstraintLayoutRemeasureAction schedules
		// another measure pass.
		remeasureRequesterState.value
		return layout(
			size.width, size.height,
			placementBlock = ConstraintLayoutPlacementBlock(measurer, measurables, placeable)
		)
	}
}
