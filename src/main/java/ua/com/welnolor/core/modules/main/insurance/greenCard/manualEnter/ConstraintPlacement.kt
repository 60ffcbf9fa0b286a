@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

// Places the measured children using the measurer's computed layout
private class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    /** Called in the placement phase */
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout needs the measurer as receiver and runs inside the placement scope.
        // placeableMap must already hold every measurable's placeable from the measure pass.
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
